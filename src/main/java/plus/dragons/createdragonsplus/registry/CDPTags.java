/*
 * Declares this mod's block, fluid and item tag keys, each named through CreateDragonsPlus.id and
 * checked by other code for membership. The keys are built once when the class loads, through
 * three helpers that differ only in which registry they target. Tag contents come from data, so
 * the keys fix only names.
 */
package plus.dragons.createdragonsplus.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPTags {
    public static final class_6862<class_2248> PASSIVE_BLOCK_FREEZERS = block("passive_block_freezers");
    public static final class_6862<class_2248> NOT_APPLICABLE_POLISHING = block("not_applicable_for_polishing");
    /**
     * The same path is declared under fluids too; because each registry keeps its own tags, these
     * are two separate tags.
     */
    public static final class_6862<class_2248> FAN_SANDING_CATALYSTS = block("fan_processing_catalysts/sanding");
    public static final class_6862<class_2248> FAN_ENDING_CATALYSTS = block("fan_processing_catalysts/ending");

    public static final class_6862<class_3611> FLUID_FAN_ENDING_CATALYSTS = fluid("fan_processing_catalysts/ending");
    public static final class_6862<class_3611> SWIMMABLE_FLUIDS = fluid("swimmable");

    public static final class_6862<class_1792> NOT_APPLICABLE_COLORING = item("not_applicable_for_coloring");

    private CDPTags() {}

    /**
     * A slash in the path places the tag in a subfolder.
     */
    private static class_6862<class_2248> block(String path) {
        return class_6862.method_40092(class_7924.field_41254, CreateDragonsPlus.id(path));
    }

    private static class_6862<class_3611> fluid(String path) {
        return class_6862.method_40092(class_7924.field_41270, CreateDragonsPlus.id(path));
    }

    private static class_6862<class_1792> item(String path) {
        return class_6862.method_40092(class_7924.field_41197, CreateDragonsPlus.id(path));
    }
}
