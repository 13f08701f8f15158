/*
 * Declares the mod's entity types in a DeferredRegister under the "syriria" namespace. Each
 * RegistryObject holds a supplier that builds the EntityType through Builder.m_20704_ with the
 * entity constructor and a MobCategory, then m_20699_ with two floats and m_20712_ with a string.
 * The suppliers run when the deferred register fires, not when the class loads. The two static
 * methods pass the attribute and renderer events straight on to entityRegisterUnit.
 */
package syriria.register;

import syriria.gameContent.entity.SkillEntity.Waveshock.WaveShockEntity;
import syriria.gameContent.entity.host.HeavyGuard.HeavyGuardEntity;
import syriria.gameContent.entity.host.InfectedCow.InfectedCowEntity;
import syriria.gameContent.entity.host.InfectedPig.InfectedPigEntity;
import syriria.gameContent.entity.host.InfectedSheep.InfectedSheepEntity;
import syriria.gameContent.entity.host.InfectedVillager.InfectedVillagerEntity;
import syriria.gameContent.entity.host.SimHuman.SimHumanEntity;
import syriria.gameContent.entity.host.TuXiShou.TuXiShouEntity;
import syriria.unit.registrerUnit.entityRegisterUnit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class entityRegister {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "syriria");

    /**
     * The first argument to register is the registry path. The string given to m_20712_ is
     * separate and does not always match it, as HEAVY_GUARD ("HeavyGuard"), INFECTED_VILLAGER
     * ("Infected_villager") and INFECTED_PIG ("Infected_pig") show.
     */
    public static final RegistryObject<EntityType<SimHumanEntity>> SIM_HUMAN = ENTITIES.register("sim_human", () ->
            EntityType.Builder.m_20704_(SimHumanEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.5f)
                    .m_20712_("sim_human")
    );
    public static final RegistryObject<EntityType<InfectedSheepEntity>> INFECTED_SHEEP = ENTITIES.register("infected_sheep", () ->
            EntityType.Builder.m_20704_(InfectedSheepEntity::new, MobCategory.MONSTER)
                    .m_20699_(1f, 1.1f)
                    .m_20712_("infected_sheep")
    );
    public static final RegistryObject<EntityType<InfectedCowEntity>> INFECTED_COW = ENTITIES.register("infected_cow", () ->
            EntityType.Builder.m_20704_(InfectedCowEntity::new, MobCategory.MONSTER)
                    .m_20699_(1f, 1.1f)
                    .m_20712_("infected_cow")
    );
    /**
     * WAVE_SHOCK is the one MISC type and the only builder that also calls m_20702_(4) and
     * m_20717_(1).
     */
    public static final RegistryObject<EntityType<WaveShockEntity>> WAVE_SHOCK = ENTITIES.register("wave_shock", () ->
            EntityType.Builder.m_20704_(WaveShockEntity::new, MobCategory.MISC)
                    .m_20699_(6f, 0.3f)
                    .m_20702_(4)
                    .m_20717_(1)
                    .m_20712_("wave_shock")
    );
    public static final RegistryObject<EntityType<HeavyGuardEntity>> HEAVY_GUARD = ENTITIES.register("heavy_guard",() ->
            EntityType.Builder.m_20704_(HeavyGuardEntity::new,MobCategory.MONSTER)
                    .m_20699_(6f,4.2f)
                    .m_20712_("HeavyGuard")
                    );

    /**
     * Attribute creation for the types above is left entirely to
     * entityRegisterUnit.registerAttributesUnit, which receives the same event.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        entityRegisterUnit.registerAttributesUnit(event);
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        entityRegisterUnit.registerRenderers(event);
    }

    /**
     * Fields below the methods are still initialised with the class in textual order, so
     * INFECTED_VILLAGER, INFECTED_PIG and TU_XI_SHOU are registered after HEAVY_GUARD.
     */
    public static final RegistryObject<EntityType<InfectedVillagerEntity>> INFECTED_VILLAGER = ENTITIES.register("infected_villager",() ->
            EntityType.Builder.m_20704_(InfectedVillagerEntity::new, MobCategory.MONSTER)
                    .m_20699_(1f,2.5f)
                    .m_20712_("Infected_villager")
    );
    public static final RegistryObject<EntityType<InfectedPigEntity>> INFECTED_PIG = ENTITIES.register("infected_pig", () ->
            EntityType.Builder.m_20704_(InfectedPigEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.4F,1f)
                    .m_20712_("Infected_pig")
    );

    public static final RegistryObject<EntityType<TuXiShouEntity>> TU_XI_SHOU = ENTITIES.register("tu_xi_shou", () ->
            EntityType.Builder.m_20704_(TuXiShouEntity::new, MobCategory.MONSTER)
                    .m_20699_(2.5F,1.8F)
                    .m_20712_("tu_xi_shou")
    );

}
