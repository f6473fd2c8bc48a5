package plus.dragons.createdragonsplus.common.advancements.criterion;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2096;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3448;
import net.minecraft.class_4558;
import net.minecraft.class_5258;
import net.minecraft.class_7923;

/**
 * Fires when a player's stat is set to a value within the criterion's bound. In JSON a condition
 * names the stat type, the stat within it and an optional value bound, e.g.
 * {"type": "minecraft:custom", "stat": "minecraft:jump", "value": {"min": 10}}.
 */
public final class StatTrigger extends class_4558<StatTrigger.Conditions> {
    @Override
    public Codec<Conditions> method_54937() {
        return Conditions.CODEC;
    }

    public void trigger(class_3222 player, class_3445<?> stat, int value) {
        this.method_22510(player, conditions -> conditions.matches(stat, value));
    }

    public record Conditions(class_3448<?> type, class_2960 stat, class_2096.class_2100 value) implements class_4558.class_8788 {
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_7923.field_41193.method_39673().fieldOf("type").forGetter(Conditions::type),
                class_2960.field_25139.fieldOf("stat").forGetter(Conditions::stat),
                class_2096.class_2100.field_45763.optionalFieldOf("value", class_2096.class_2100.field_9708).forGetter(Conditions::value)
        ).apply(instance, Conditions::new));

        public boolean matches(class_3445<?> stat, int value) {
            return stat.method_14949() == type && this.stat.equals(idOf(stat)) && this.value.method_9054(value);
        }

        /**
         * Conditions on the player itself are not supported.
         */
        @Override
        public Optional<class_5258> comp_2029() {
            return Optional.empty();
        }

        private static <T> class_2960 idOf(class_3445<T> stat) {
            return stat.method_14949().method_14959().method_10221(stat.method_14951());
        }
    }
}
