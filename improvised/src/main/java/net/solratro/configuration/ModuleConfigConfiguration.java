/*
 * Builds a Forge config spec with one section holding a module type string, default Firearm, and a
 * boolean flag; ImprovisedModConfigs registers SPEC as Module_Config.toml.
 */
package net.solratro.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModuleConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("ConcussiveCasing");
        MODULETYPE = BUILDER.define("moduletype", "Firearm");
        AA = BUILDER.define("aaaaa", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    public static final ForgeConfigSpec.ConfigValue<String> MODULETYPE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> AA;
}
