// Stand-in for Minecraft 1.20.1: a sword of a tier.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }
}
