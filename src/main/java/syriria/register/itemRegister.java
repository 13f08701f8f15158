/*
 * Registers the mod's items in a DeferredRegister under the "syriria" namespace, each through a
 * supplier that builds the item when the register fires.
 */
package syriria.register;

import syriria.gameContent.item.SwordItem.PollutionIronSword;
import syriria.gameContent.item.spwaEgg.MaturedHigharmSpwaEgg;
import syriria.gameContent.item.test.LightTest;
import syriria.gameContent.item.test.ShinyBlockTest;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class itemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "syriria");

    /**
     * The three non-sword items call m_41487_(1) on their properties, while the sword uses plain
     * Item.Properties.
     */
    public static final RegistryObject<Item> LIGHT_TEST = ITEMS.register("light_test", () -> new LightTest(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SHINE_BLOCK_TEST = ITEMS.register("shine_block_test", () -> new ShinyBlockTest(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> MATURED_HIGHARM_SPAW_EGG = ITEMS.register("matured_higharm_spaw_egg",() ->
            new MaturedHigharmSpwaEgg(new Item.Properties().m_41487_(1)));
    /**
     * Tiers.IRON, 3 and -2.4F pass unchanged through PollutionIronSword to SwordItem.
     */
    public static final RegistryObject<Item> POLLUTION_IRON_SWORD = ITEMS.register("pollution_iron_sword", () ->
            new PollutionIronSword(Tiers.IRON, 3, -2.4F, new Item.Properties()));
}
