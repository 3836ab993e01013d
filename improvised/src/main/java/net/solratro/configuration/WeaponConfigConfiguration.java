/*
 * Builds a Forge config spec whose ConcussiveCasing section holds a type string defaulting to
 * Firearm and a boolean defaulting to true; ImprovisedModConfigs registers it as
 * Weapon_Config.toml.
 */
package net.solratro.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class WeaponConfigConfiguration {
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
