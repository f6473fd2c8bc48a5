// Stand-in: processing output: a stack with a chance; JSON {"id", "count" = 1, "chance" = 1}.
package com.zurrtum.create.content.processing.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.*;

public record ProcessingOutput(class_1799 stack, float chance) {
    public static final Codec<ProcessingOutput> CODEC = RecordCodecBuilder.create(i -> i.group(
            class_2960.field_25139.fieldOf("id").forGetter(o -> class_7923.field_41178.method_10221(o.stack.method_7909())),
            Codec.INT.optionalFieldOf("count", 1).forGetter(o -> o.stack.method_7947()),
            Codec.FLOAT.optionalFieldOf("chance", 1f).forGetter(ProcessingOutput::chance)
    ).apply(i, (id, count, chance) -> new ProcessingOutput(new class_1799(class_7923.field_41178.method_63535(id), count), chance)));
    public static final class_9139<class_9129, ProcessingOutput> STREAM_CODEC = class_9135.method_56368(CODEC);

    public static void rollOutput(class_5819 random, List<ProcessingOutput> outputs, Consumer<class_1799> consumer) {
        // One roll decides the whole stack; the real output rolls each item in it.
        for (ProcessingOutput output : outputs)
            if (output.chance >= 1 || random.method_43057() < output.chance)
                consumer.accept(output.stack.method_7972());
    }
}
