/*
 * Declares the mod's switchable features as public ConfigFeature fields, each built by the
 * inherited feature(...) call from a first flag, a snake_case name and a readable label. Every
 * field here passes true as that flag, and CauldronTest sets a feature to false and then restores
 * it to true, so true is the starting state. Other code reads these fields through
 * CDPConfig.features().
 */
package plus.dragons.createdragonsplus.config;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

/**
 * Each name is also the path of the feature id, which depending mods use as a metadata key, so
 * the names stay snake_case and must not change.
 */
public final class CDPFeaturesConfig extends FeaturesConfig {
    /**
     * Java runs these field initializers in declaration order, after the super constructor, so the
     * feature(...) calls happen in the order they are listed.
     */
    public final ConfigFeature fluidHatch = feature(true, "fluid_hatch",
            "Fluid Hatch");
    public final ConfigFeature blazeUpgradeSmithingTemplate = feature(true, "blaze_upgrade_smithing_template",
            "Blaze Upgrade Smithing Template");
    public final ConfigFeature dyeFluids = feature(true, "dye_fluids",
            "Dye fluids");
    public final ConfigFeature dyeFluidsLavaInteractionGenerateColoredConcrete = feature(true,
            "dye_fluids_lava_interaction_generate_colored_concrete",
            "Dye fluids and lava make colored concrete");
    public final ConfigFeature dragonBreathFluid = feature(true, "dragon_breath_fluid",
            "Dragon breath fluid");
    /**
     * CauldronTest expects a different drip particle from dripstone above dragon breath fluid when
     * either this feature or dragonBreathFluid is set to false.
     */
    public final ConfigFeature dragonBreathFluidDripstoneDuplication = feature(true,
            "dragon_breath_fluid_dripstone_duplication",
            "Pointed dripstone drips dragon breath fluid into cauldrons");
    public final ConfigFeature generateSandPaperPolishingRecipeForPolishedBlocks = feature(true,
            "generate_sand_paper_polishing_recipe_for_polished_blocks",
            "Sand paper polishing of blocks into their polished forms");
    public final ConfigFeature generateSandPaperPolishingRecipeForOxidizedBlocks = feature(true,
            "generate_sand_paper_polishing_recipe_for_oxidized_blocks",
            "Sand paper polishing of oxidized blocks");
    public final ConfigFeature generateSandPaperPolishingRecipeForWaxedBlocks = feature(true,
            "generate_sand_paper_polishing_recipe_for_waxed_blocks",
            "Sand paper polishing of waxed blocks");
    public final ConfigFeature generateAutomaticBrewingRecipeForDragonBreathFluid = feature(true,
            "generate_automatic_brewing_recipe_for_dragon_breath_fluid",
            "Potion mixing with dragon breath fluid");

    /**
     * The mod id reaches FeaturesConfig before any field initializer calls feature(...).
     */
    public CDPFeaturesConfig() {
        super(CreateDragonsPlus.ID);
    }
}
