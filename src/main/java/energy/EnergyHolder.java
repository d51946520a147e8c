package energy;

/**
 * Takes added energy and hands back an energy bonus.
 */
public interface EnergyHolder {

    void addEnergy(int amount);

    int takeEnergyBonus();
}
