/*
 * Tests recipes the mod generates, and the config switches that turn them off. These are wool
 * coloring with dye fluid in a basin under a mechanical mixer, a potion-mixing recipe that uses
 * dragon breath fluid, sandpaper polishing of polished, oxidized and waxed blocks, and the can_be_
 * item attributes that depend on such recipes. Each switch is turned off inside try/finally so it
 * is always turned back on. The polishing and attribute tests reload the host server's data so the
 * recipe manager is rebuilt both under the change and after it.
 */
package plus.dragons.createdragonsplus;

import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.config.CDPConfig.features;

import com.zurrtum.create.Create;
import com.zurrtum.create.content.equipment.sandPaper.SandPaperPolishingRecipe;
import com.zurrtum.create.content.kinetics.mixer.*;
import com.zurrtum.create.content.processing.basin.BasinBlockEntity;
import com.zurrtum.create.infrastructure.fluids.FluidStack;
import net.fabricmc.loader.impl.launch.HostStart;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.registry.*;

class GeneratedRecipesTest {
    /**
     * Under JUnit's default per-method lifecycle each test builds its own instance, so l is a new
     * level on the shared host server and w a new white wool stack for every test.
     */
    class_3218 l = level();
    class_1799 w = st("white_wool");
    /**
     * Shadows the imported TestHost.st, which gives a block state: this one gives a stack of one
     * item from the block found under id, so only block ids work here.
     */
    class_1799 st(String id) { return new class_1799(get(field_41175, id)); }

    /**
     * Gives 81000 of the source fluid registered for colour c; mixer() checks the tank against
     * this same 81000 less the amount the recipe uses.
     */
    FluidStack dye(String c) { return new FluidStack(CDPFluids.DYES_BY_VARIANT.get(class_2960.method_60654(c)).getSource(), 81000); }
    @Test
    void mixer() {
        var p = new class_2338(0, 64, 0); var q = p.method_10069(0, 2, 0);
        l.method_8501(p, Create.BASIN.method_9564()); l.method_8501(q, Create.MECHANICAL_MIXER.method_9564());
        // These casts hold only because setting the blocks above created their block entities
        // through the block entity types they were given.
        var b = (BasinBlockEntity) l.method_8321(p); var m = (MechanicalMixerBlockEntity) l.method_8321(q);
        b.fluidCapability.insert(dye("blue"));
        b.itemCapability.stacks.set(0, w);
        var f = features().dyeFluids;
        // With dyeFluids off, process() must fail even though the basin holds blue dye and white
        // wool; finally turns the switch back on before the next asserts rely on it.
        try { f.set(false); assertFalse(m.process()); } finally { f.set(true); }
        // An operating block entity whose candidate list is empty must not process, so the result
        // depends on the recipes it is offered. The level is set on it before process() is called.
        var o = new com.zurrtum.create.content.processing.basin.BasinOperatingBlockEntity(Create.MIXER_TYPE, q, null) { protected Collection<class_1860<?>> getCandidates() { return List.of(); } };
        o.method_31662(l); assertFalse(o.process());
        assertTrue(m.process());
        assertEquals(get(field_41178, "blue_wool"), b.outputs.getFirst().method_7909());
        // One run takes the recipe's default dye amount out of the first tank and leaves the rest
        // there.
        assertEquals(81000 - plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe.DEFAULT_DYE_FLUID_AMOUNT, b.fluidCapability.tanks.getFirst().getAmount());
        b.fluidCapability.insert(dye("red")); b.itemCapability.stacks.set(0, st("white_wool"));
        // Red dye is added after the blue, yet the second run still makes blue wool, so the blue
        // left in the basin is what gets matched. The new output sits at index 1, after the first
        // one.
        assertTrue(m.process()); assertEquals(get(field_41178, "blue_wool"), b.outputs.get(1).method_7909());
    }
    @Test
    void potion() {
        var f = features().generateAutomaticBrewingRecipeForDragonBreathFluid;
        var id = CreateDragonsPlus.id("potion_mixing/create/potion_mixing/lingering_using_dragon_breath_fluid");
        var m = new java.util.HashMap<class_2960, class_1860<?>>();
        // clear() makes sure the second check sees only what register adds while the switch is
        // off.
        PotionRecipe.register(m); assertTrue(m.containsKey(id)); m.clear();
        try { f.set(false); PotionRecipe.register(m); } finally { f.set(true); }
        assertFalse(m.containsKey(id));
    }
    /**
     * Returns the result item of the first polishing recipe that matches a one-stack input of id's
     * block, or null when none matches; the asserts read null as "no recipe generated".
     */
    Object pol(String id) { return l.method_64577().method_8132(SandPaperPolishingRecipe.TYPE, new class_9696(st(id)), l).map(h -> h.comp_1933().result().method_7909()).orElse(null); }
    @Test
    void polishing() {
        // Reloads first so the recipe manager holds the generated polishing recipes.
        HostStart.reload(host().server());
        assertEquals(get(field_41178, "polished_andesite"), pol("andesite"));
        assertEquals(get(field_41178, "copper_block"), pol("exposed_copper"));
        assertEquals(get(field_41178, "copper_block"), pol("waxed_copper_block"));
        assertNull(pol("basalt"));
        var c = features(); var f = List.of(c.generateSandPaperPolishingRecipeForPolishedBlocks, c.generateSandPaperPolishingRecipeForOxidizedBlocks, c.generateSandPaperPolishingRecipeForWaxedBlocks);
        var in = List.of("andesite", "exposed_copper", "waxed_copper_block");
        // For each of the three switches, turning it off removes only its own input's recipe,
        // while the next input still polishes. For example, with i = 2 the waxed switch is off and
        // andesite, at (2 + 1) % 3 = 0, is checked. finally restores the switch and reloads so
        // later tests see every recipe again.
        for (int i = 0; i < 3; i++)
            try { f.get(i).set(false); HostStart.reload(host().server()); assertNull(pol(in.get(i))); assertNotNull(pol(in.get((i + 1) % 3))); }
            finally { f.get(i).set(true); HostStart.reload(host().server()); }
    }
    @Test
    void attribute() {
        var s = host().server(); var m = Map.of("colored", w, "frozen", st("ice"), "sanded", st("andesite"), "ended", st("cobblestone"));
        java.util.function.Function<String, com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttribute> a = k -> com.zurrtum.create.api.registry.CreateRegistries.ITEM_ATTRIBUTE_TYPE.method_63535(CreateDragonsPlus.id("can_be_" + k)).createAttribute();
        // An empty recipe manager plus a rebuilt attribute cache must make every can_be_ attribute
        // false. The reload in finally brings back the server's recipes.
        try { s.recipeManager = new class_1863(); CDPItemAttributes.recreateCache(); m.forEach((k, v) -> assertFalse(a.apply(k).appliesTo(v, l))); }
        finally { HostStart.reload(s); }
        var c = new class_1937(true) { public class_1863 method_8433() { return new class_1863(); } };
        // Even with the real recipes back, a level whose recipe manager is empty gives false for
        // every attribute, so the answer comes from the level passed in.
        m.forEach((k, v) -> assertFalse(a.apply(k).appliesTo(v, c)));
        m.forEach((k, v) -> assertTrue(a.apply(k).appliesTo(v, l)));
    }
}
