/*
 * Declares three persistent data attachments keyed by mod identifiers and saved through their
 * codecs. Two hold a color identifier with tick counters for coloring work, and one holds a
 * boolean flag. The attachment types are created in static initializers when the class loads.
 */
package plus.dragons.createdragonsplus.registry;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPAttachments {
    public static final AttachmentType<ColoringProgress> COLORING_PROGRESS = AttachmentRegistry.createPersistent(
            CreateDragonsPlus.id("coloring_progress"),
            ColoringProgress.CODEC
    );

    public static final AttachmentType<ContactColoring> CONTACT_COLORING = AttachmentRegistry.createPersistent(
            CreateDragonsPlus.id("contact_coloring"),
            ContactColoring.CODEC
    );

    public static final AttachmentType<Boolean> DRAGON_BREATH_CLOUD = AttachmentRegistry.createPersistent(
            CreateDragonsPlus.id("dragon_breath_cloud"),
            Codec.BOOL
    );

    private CDPAttachments() {
    }

    public static void register() {
        // The static initializer registers every CDP attachment type.
    }

    /**
     * Saved with the fields color, last_process_tick and remaining_ticks, and all three are
     * required when decoding.
     */
    public record ColoringProgress(
            class_2960 color,
            int lastProcessTick,
            int remainingTicks
    ) {
        public static final Codec<ColoringProgress> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2960.field_25139.fieldOf("color").forGetter(ColoringProgress::color),
                Codec.INT.fieldOf("last_process_tick").forGetter(ColoringProgress::lastProcessTick),
                Codec.INT.fieldOf("remaining_ticks").forGetter(ColoringProgress::remainingTicks)
        ).apply(instance, ColoringProgress::new));
    }

    /**
     * Has the same shape as ColoringProgress without the remaining tick count, and both of its
     * fields are required when read back.
     */
    public record ContactColoring(
            class_2960 color,
            int lastProcessTick
    ) {
        public static final Codec<ContactColoring> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2960.field_25139.fieldOf("color").forGetter(ContactColoring::color),
                Codec.INT.fieldOf("last_process_tick").forGetter(ContactColoring::lastProcessTick)
        ).apply(instance, ContactColoring::new));
    }
}
