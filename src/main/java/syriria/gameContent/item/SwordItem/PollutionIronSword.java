/*
 * A sword item that adds nothing of its own: the constructor passes tier, damage, speed and
 * properties straight to SwordItem.
 */
package syriria.gameContent.item.SwordItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class  PollutionIronSword extends SwordItem {
    public PollutionIronSword(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
