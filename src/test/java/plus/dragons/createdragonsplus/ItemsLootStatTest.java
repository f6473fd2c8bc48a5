/*
 * Checks three things: the order of the mod's creative tab and its icon, loot the mod adds to two
 * loot tables, and the stat trigger. The tab and loot checks also show how the dyeFluids and
 * blazeUpgradeSmithingTemplate switches remove those entries. Every test runs on the shared host
 * from TestHost, and switches are restored in finally blocks, with a reload where loot tables
 * depend on them.
 */
package plus.dragons.createdragonsplus;

import static net.fabricmc.loader.impl.launch.HostStart.reload;
import static net.minecraft.class_39.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.config.CDPConfig.features;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.common.advancements.criterion.StatTrigger;
import plus.dragons.createdragonsplus.registry.*;

class ItemsLootStatTest {
    static List<String> ids(List<class_1799> l) {
        return l.stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
    }

    /**
     * Makes sure the host is started, then rebuilds the tab's display lists on every call, so a
     * changed switch shows up in the next call.
     */
    static class_1761 t() {
        host();
        var t = get(class_7923.field_44687, "create_dragons_plus:base");
        t.method_47306(new class_1761.class_8128(true));
        return t;
    }

    @Test
    void tab() {
        var l = ids(t().method_45414());
        assertEquals(List.of("fluid_hatch", "blaze_upgrade_smithing_template", "white_dye_bucket"), l.subList(0, 3));
        assertEquals(List.of("black_dye_bucket", "dragon_breath_bucket"), l.subList(17, 19));
        assertEquals(List.of("rare_blaze_package", "rare_marble_gate_package"), ids(t().method_45415()).subList(19, 21));
        assertSame(CDPItems.RARE_MARBLE_GATE_PACKAGE.get(), t().method_7747().method_7909());
        features().dyeFluids.set(false);
        try {
            // With dyeFluids off only entries 0, 1 and 18 remain, so indices 2 to 17 drop out: the
            // sixteen buckets from white_dye_bucket to black_dye_bucket.
            assertEquals(List.of(l.get(0), l.get(1), l.get(18)), ids(t().method_45414()));
        } finally {
            features().dyeFluids.set(true);
        }
    }

    static String roll(class_5321<class_52> k, class_5819 r) {
        return ids(host().server().lootTables.get(k).roll(r)).toString();
    }

    @Test
    void loot() {
        var s = host().server();
        CDPLoots.register();
        // The loot modifiers are registered and then the tables are reloaded, so the rolls below
        // see the added entry.
        reload(s);
        // A fixed seed of 1 makes the 1000 rolls, and so the count, repeat exactly from run to
        // run.
        var r = new class_5819(1);
        var t = "[blaze_upgrade_smithing_template]";
        int n = 0;
        for (int i = 0; i < 1000; i++) {
            // The first table must give exactly the template on every roll; the second is only
            // counted.
            assertEquals(t, roll(field_24046, r));
            n += roll(field_615, r).equals(t) ? 1 : 0;
        }
        // 1000 rolls are expected to give the template about 100 times, a tenth. Any count from 70
        // to 130 passes.
        assertEquals(100, n, 30);
        features().blazeUpgradeSmithingTemplate.set(false);
        try {
            reload(s);
            assertEquals("[]", roll(field_24046, r));
        } finally {
            features().blazeUpgradeSmithingTemplate.set(true);
            // Turns the switch back on and reloads so the template is back in the loot tables for
            // other tests.
            reload(s);
        }
    }

    @Test
    void stat() {
        var l = level();
        var p = new class_3222(l);
        var t = (StatTrigger) get(class_7923.field_47496, "create_dragons_plus:stat");
        int[] n = {0};
        // Registers a listener on player p for mined sand reaching 3; each time it fires it adds
        // one to n[0].
        t.method_792(p, t.method_54937().read(com.google.gson.JsonParser.parseString("{type:'minecraft:mined',stat:'minecraft:sand',value:3}")).getOrThrow(), () -> n[0]++);
        var s = class_3468.field_15427.method_14956(class_2246.field_10102);
        // Raising the stat by 3 on a separate stats object for a different player must not reach
        // p's listener.
        new class_3442().method_15023(new class_1657(l), s, 3);
        var c = new class_3442();
        // The counter stays 0 before each of three increments of 1, and after the third, when the
        // stat reaches 3, it has fired exactly once.
        for (int i = 0; i < 3; i++) {
            assertEquals(0, n[0]);
            c.method_15022(p, s, 1);
        }
        assertEquals(1, n[0]);
    }
}
