/*
 * Registers one stat advancement trigger on demand and forwards stat changes to it; STAT resolves
 * lazily through its supplier, so it yields null until register() has run.
 */
package plus.dragons.createdragonsplus.common.registry;

import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_7923;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;
import plus.dragons.createdragonsplus.common.advancements.criterion.StatTrigger;

public final class CDPCriterions {
    private static StatTrigger stat;
    private static boolean registered;

    public static final CDPRegistryEntry<StatTrigger> STAT = new CDPRegistryEntry<>(
            CreateDragonsPlus.id("stat"),
            () -> stat
    );

    private CDPCriterions() {}

    public static void register() {
        // The flag turns repeated calls into no-ops, so the trigger is registered only once.
        if (registered) return;
        registered = true;
        stat = class_2378.method_10230(class_7923.field_47496, STAT.getId(), new StatTrigger());
    }

    public static void onStatChanged(class_3222 player, class_3445<?> value, int amount) {
        // Stat changes that arrive before register() are dropped.
        if (stat != null)
            stat.trigger(player, value, amount);
    }
}
