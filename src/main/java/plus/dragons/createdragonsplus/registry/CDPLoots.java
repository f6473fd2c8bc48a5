/*
 * Adds the blaze upgrade smithing template to chosen loot tables by listening to Fabric's loot
 * table modify event. For each table key found in the map, one extra single-roll pool is appended,
 * with the template's chance set by that key's total weight. The config flag is checked each time
 * a table loads, not at registration.
 */
package plus.dragons.createdragonsplus.registry;

import java.util.Map;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_73;
import net.minecraft.class_77;

import plus.dragons.createdragonsplus.config.CDPConfig;

public final class CDPLoots {
    /**
     * Loot table key to total pool weight: 10 gives the template a 1-in-10 chance per roll, while
     * 1 makes it certain.
     */
    private static final Map<class_5321<class_52>, Integer> BLAZE_UPGRADE_SMITHING_TEMPLATE = Map.of(
        class_39.field_24046, 1,
        class_39.field_24047, 10,
        class_39.field_24048, 10,
        class_39.field_24049, 10,
        class_39.field_615, 10
    );

    private static boolean registered;

    private CDPLoots() {}

    public static void register() {
        // Prevents registering the listener twice, which would append a second pool per table and
        // double the template's chances.
        if (registered) return;
        registered = true;
        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            Integer totalWeight = BLAZE_UPGRADE_SMITHING_TEMPLATE.get(key);
            if (totalWeight != null && CDPConfig.features().blazeUpgradeSmithingTemplate.get()) {
                // One template entry of weight 1; an empty entry fills the rest of the total weight
                var pool = class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_351(
                        class_77.method_411(CDPItems.BLAZE_UPGRADE_SMITHING_TEMPLATE.get())
                            .method_437(1)
                    );
                // With a total weight of 1 no empty entry is added, so the single roll always
                // yields the template.
                if (totalWeight > 1) {
                    pool.method_351(class_73.method_401().method_437(totalWeight - 1));
                }
                table.method_336(pool);
            }
        });
    }
}
