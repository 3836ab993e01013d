/*
 * Defines the fabrication-table recipe settings for the mechanical arm as a Forge config spec: a
 * registry name, a bolt cost and three slot item ids in one section, which ImprovisedModConfigs
 * hands to Forge as the recipe index file.
 */
package net.solratro.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FabricationRecipesConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("Recipe:Mechanical_Arm");
        MECHANICAL_ARM = BUILDER.define("Registry_Name", "improvised:mechanical_arm");
        BOLT_COST = BUILDER.define("Bolt_Cost", 32.0);
        LOWER_SLOT_ITEM = BUILDER.define("Lower_Slot_Item", "improvised:darksteel_cog");
        MIDDLE_SLOT_ITEM = BUILDER.define("Middle_Slot_Item", "improvised:broken_artiface_arm");
        TOP_SLOT_ITEM = BUILDER.define("Top_Slot_Item", "improvised:darksteel_cog");

        BUILDER.pop();
        // Built after pop so the section is closed; a define placed after this line would not be
        // part of SPEC.
        SPEC = BUILDER.build();
    }

    public static final ForgeConfigSpec.ConfigValue<String> MECHANICAL_ARM;
    public static final ForgeConfigSpec.ConfigValue<Double> BOLT_COST;
    public static final ForgeConfigSpec.ConfigValue<String> LOWER_SLOT_ITEM;
    public static final ForgeConfigSpec.ConfigValue<String> MIDDLE_SLOT_ITEM;
    public static final ForgeConfigSpec.ConfigValue<String> TOP_SLOT_ITEM;
}
