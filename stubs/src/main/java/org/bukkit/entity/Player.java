// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final World world;

    public Player(String name, World world) {
        super(name);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location();
    }

    /**
     * Only prints the player and the sound, ignoring location, volume and pitch.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[sound " + getName() + " " + sound + "]");
    }

    public boolean performCommand(String command) {
        return Bukkit.dispatchCommand(this, command);
    }
}
