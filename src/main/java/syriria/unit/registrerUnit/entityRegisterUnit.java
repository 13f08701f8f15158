/*
 * Holds the two entity registration callbacks. The first puts an attribute set for each of the
 * seven host types, built from that host's createAttributes, into the creation event. The second
 * pairs each entity type with a renderer factory: the sheep gets its own renderer class, and the
 * pig, villager and TuXiShou get GeckoLib's GeoEntityRenderer with a model class of their own. Sim
 * human, cow and Heavy Guard get a GeoEntityRenderer over a defaulted model, and the wave-shock
 * entity gets NoopRenderer. WAVE_SHOCK has no attribute line because WaveShockEntity is a plain
 * Entity, not a living one.
 */
package syriria.unit.registrerUnit;

import syriria.gameContent.entity.host.HeavyGuard.HeavyGuardEntity;
import syriria.gameContent.entity.host.InfectedCow.InfectedCowEntity;
import syriria.gameContent.entity.host.InfectedPig.InfectedPigEntity;
import syriria.gameContent.entity.host.InfectedPig.InfectedPigModel;
import syriria.gameContent.entity.host.InfectedSheep.InfectedSheepEntity;
import syriria.gameContent.entity.host.InfectedSheep.InfectedSheepRenderer;
import syriria.gameContent.entity.host.InfectedVillager.InfectedVillagerEntity;
import syriria.gameContent.entity.host.InfectedVillager.InfectedVillagerModel;
import syriria.gameContent.entity.host.SimHuman.SimHumanEntity;
import syriria.gameContent.entity.host.TuXiShou.TuXiShouEntity;
import syriria.gameContent.entity.host.TuXiShou.TuXiShouModel;
import syriria.register.entityRegister;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class entityRegisterUnit {
    /**
     * Each put takes the finished attribute set, so every builder is closed with m_22265_. A new
     * host type needs its own line in the same pattern.
     */
    public static void registerAttributesUnit(EntityAttributeCreationEvent event) {
        event.put(entityRegister.SIM_HUMAN.get(), SimHumanEntity.createAttributes().m_22265_());
        event.put(entityRegister.INFECTED_SHEEP.get(), InfectedSheepEntity.createAttributes().m_22265_());
        event.put(entityRegister.INFECTED_COW.get(), InfectedCowEntity.createAttributes().m_22265_());
        event.put(entityRegister.HEAVY_GUARD.get(), HeavyGuardEntity.createAttributes().m_22265_());
        event.put(entityRegister.INFECTED_VILLAGER.get(), InfectedVillagerEntity.createAttributes().m_22265_());
        event.put(entityRegister.INFECTED_PIG.get(), InfectedPigEntity.createAttributes().m_22265_());
        event.put(entityRegister.TU_XI_SHOU.get(), TuXiShouEntity.createAttributes().m_22265_());
    }

    /**
     * Hosts without a model class of their own use the defaulted model named after their registry name.
     */
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(entityRegister.INFECTED_SHEEP.get(), InfectedSheepRenderer::new);
        // The lambdas build a fresh model each time the factory runs, so renderers never share a
        // model instance.
        event.registerEntityRenderer(entityRegister.INFECTED_PIG.get(), context -> new GeoEntityRenderer<>(context, new InfectedPigModel()));
        event.registerEntityRenderer(entityRegister.INFECTED_VILLAGER.get(), context -> new GeoEntityRenderer<>(context, new InfectedVillagerModel()));
        event.registerEntityRenderer(entityRegister.TU_XI_SHOU.get(), context -> new GeoEntityRenderer<>(context, new TuXiShouModel()));
        // The ResourceLocation given to DefaultedEntityGeoModel decides which GeckoLib asset files
        // are looked up. Renaming an entity's assets means changing its string here as well.
        event.registerEntityRenderer(entityRegister.SIM_HUMAN.get(), context ->
                new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(new ResourceLocation("syriria", "sim_human"))));
        event.registerEntityRenderer(entityRegister.INFECTED_COW.get(), context ->
                new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(new ResourceLocation("syriria", "infected_cow"))));
        event.registerEntityRenderer(entityRegister.HEAVY_GUARD.get(), context ->
                new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(new ResourceLocation("syriria", "heavy_guard"))));
        // The wave-shock entity is registered with NoopRenderer, so nothing is drawn for it.
        event.registerEntityRenderer(entityRegister.WAVE_SHOCK.get(), NoopRenderer::new);
    }
}
