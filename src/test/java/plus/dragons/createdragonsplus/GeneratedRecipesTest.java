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
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.registry.*;

class GeneratedRecipesTest {
    class_3218 l = level();
    class_1799 w = st("white_wool");
    class_1799 st(String id) { return new class_1799(get(field_41175, id)); }

    @Test
    void mixer() {
        var p = new class_2338(0, 64, 0); var q = p.method_10069(0, 2, 0);
        l.method_8501(p, Create.BASIN.method_9564()); l.method_8501(q, Create.MECHANICAL_MIXER.method_9564());
        var b = (BasinBlockEntity) l.method_8321(p); var m = (MechanicalMixerBlockEntity) l.method_8321(q);
        b.fluidCapability.insert(new FluidStack(CDPFluids.DYES_BY_VARIANT.get(class_2960.method_60654("blue")).getSource(), 81000));
        b.itemCapability.stacks.set(0, w);
        var f = features().dyeFluids;
        try { f.set(false); assertFalse(m.process()); } finally { f.set(true); }
        assertTrue(m.process());
        assertEquals(get(field_41178, "blue_wool"), b.outputs.getFirst().method_7909());
        assertEquals(81000 - plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe.DEFAULT_DYE_FLUID_AMOUNT, b.fluidCapability.tanks.getFirst().getAmount());
    }
    @Test
    void potion() {
        var f = features().generateAutomaticBrewingRecipeForDragonBreathFluid;
        var id = CreateDragonsPlus.id("potion_mixing/create/potion_mixing/lingering_using_dragon_breath_fluid");
        var m = new java.util.HashMap<class_2960, class_1860<?>>();
        PotionRecipe.register(m); assertTrue(m.containsKey(id)); m.clear();
        try { f.set(false); PotionRecipe.register(m); } finally { f.set(true); }
        assertFalse(m.containsKey(id));
    }
    Object pol(String id) { return l.method_64577().method_8132(SandPaperPolishingRecipe.TYPE, new class_9696(st(id)), l).map(h -> h.comp_1933().result().method_7909()).orElse(null); }
    @Test
    void polishing() {
        HostStart.reload(host().server());
        assertEquals(get(field_41178, "polished_andesite"), pol("andesite"));
        assertEquals(get(field_41178, "copper_block"), pol("exposed_copper"));
        assertNull(pol("basalt"));
    }
    @Test
    void attribute() {
        var s = host().server(); var a = com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttributeType.REGISTRY.get(CreateDragonsPlus.id("can_be_colored")).createAttribute();
        try { s.recipeManager = new class_1863(); CDPItemAttributes.recreateCache(); assertFalse(a.appliesTo(w, l)); }
        finally { HostStart.reload(s); }
        assertTrue(a.appliesTo(w, l));
    }
}
