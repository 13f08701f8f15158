/*
 * Harmful status effect with colour 0x4B2E5A and no overrides of its own.
 */
package syriria.gameContent.effect.debuff;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Coth extends MobEffect {
    public Coth() {
        super(MobEffectCategory.HARMFUL, 0x4B2E5A);
    }
}
