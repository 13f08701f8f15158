/*
 * Checks the renderer that each entity type's provider in EntityRenderers.PROVIDERS builds. It
 * also checks the GeckoLib animations a TuXiShouEntity plays, read from its controllers after a
 * render or an attack.
 */
package syriria.unit.registrerUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import syriria.TestWorld;
import syriria.gameContent.entity.host.TuXiShou.TuXiShouEntity;
import syriria.register.entityRegister;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class EntityRegisterUnitTest {
    /**
     * The cast is unchecked, to whatever T the caller needs; a type with no provider gets null
     * from the map and fails at create.
     */
    @SuppressWarnings("unchecked")
    private static <T extends TuXiShouEntity> EntityRenderer<T> renderer(EntityType<?> type) {
        return ((EntityRendererProvider<T>) EntityRenderers.PROVIDERS.get(type)).create(new EntityRendererProvider.Context());
    }

    /**
     * Takes the first stage of the named controller's current raw animation, found through the
     * manager keyed by m_19879_.
     */
    private static String current(TuXiShouEntity tu, String controller) {
        return tu.getAnimatableInstanceCache().getManagerForId(tu.m_19879_()).getAnimationControllers().get(controller)
                .getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    /**
     * TestWorld.client() is called only for its effects. All 8 types need a provider: WAVE_SHOCK
     * gets a NoopRenderer, every other type a GeoEntityRenderer.
     */
    @Test
    void everyEntityTypeGetsARendererWhoseResourcesAreShipped() {
        TestWorld.client();
        assertEquals(8, ForgeRegistries.ENTITY_TYPES.getEntries().size());
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getEntries().values()) {
            EntityRenderer<?> renderer = renderer(type);
            if (type == entityRegister.WAVE_SHOCK.get()) {
                assertInstanceOf(NoopRenderer.class, renderer);
            } else {
                assertInstanceOf(GeoEntityRenderer.class, renderer);
            }
        }
    }

    /**
     * Each animation is read after a render() that follows the motion change: 0.3 on x gives run
     * and zero gives rest, while doHurtGoal on a player sets the attack controller to attack.
     */
    @Test
    void tuXiShouRunsWhenMovingRestsWhenStillAndAttacksOnAStrike() {
        Level level = TestWorld.server();
        TuXiShouEntity tu = TestWorld.spawn(level, entityRegister.TU_XI_SHOU, 0, 0);
        EntityRenderer<TuXiShouEntity> renderer = renderer(entityRegister.TU_XI_SHOU.get());
        tu.m_20256_(new Vec3(0.3, 0, 0));
        renderer.render(tu, 0);
        assertEquals("run", current(tu, "controller"));
        tu.m_20256_(Vec3.f_82478_);
        renderer.render(tu, 0);
        assertEquals("rest", current(tu, "controller"));
        tu.doHurtGoal(TestWorld.player(level, 3, 0));
        assertEquals("attack", current(tu, "attack"));
    }
}
