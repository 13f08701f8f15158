package syriria.register;

import syriria.gameContent.effect.debuff.Coth;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class effectRegister {
    /**
     * The supplier creates each entry only once EFFECTS is registered to an event bus.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "syriria");
    /**
     * "coth" under the syriria namespace is the registry key other code refers to.
     */
    public static final RegistryObject<MobEffect> COTH = EFFECTS.register("coth", Coth::new);
}
