/*
 * Builds a Forge config spec holding one double, normalDamageEnhanceFactor, under the phaseEnhance
 * section, with default 1.0 and range 0 to 100, and reads it through a static getter.
 */
package syriria.gameContent.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class PhaseEnhanceConfig {
    public static final ForgeConfigSpec SPEC;
    private static final ForgeConfigSpec.DoubleValue NORMAL_DAMAGE_ENHANCE_FACTOR;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("phaseEnhance");
        NORMAL_DAMAGE_ENHANCE_FACTOR = builder
                .comment("Factor on the extra strike damage of phase-enhanced hosts")
                .defineInRange("normalDamageEnhanceFactor", 1.0D, 0.0D, 100.0D);
        builder.pop();
        SPEC = builder.build();
    }

    public static double getNormalDamageEnhanceFactor() {
        return NORMAL_DAMAGE_ENHANCE_FACTOR.get();
    }
}
