/*
 * Turns a sign whose first line reads "[bc]", placed by a player with the clear-chat sign
 * permission, into a coloured clear-chat sign, then runs the clearchat command for anyone who
 * right-clicks a sign titled that way.
 */
package me.Pelledor.BetterChat.Sign;

import me.Pelledor.BetterChat.Chat;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Signcc implements Listener {

    public Signcc(Chat main) {}

    @EventHandler
    public void onSignChange(SignChangeEvent e){
        Player p = e.getPlayer();
        String s = e.getLine(0);
        // The match ignores case, so "[BC]" also qualifies.
        if(p.hasPermission("betterchat.sign.clearchat") && s.equalsIgnoreCase("[bc]")) {
            // This coloured title must stay identical to the string checked in onPlayerInteract,
            // or clicks stop working.
            e.setLine(0, "§a[ClearChat]");
            e.setLine(1, "§bClick here");
            e.setLine(2, "§bTo Clear");
            e.setLine(3, "§bThe Chat");
            p.sendMessage(ChatColor.GREEN + " You have created a BetterChat ClearChat Sign!");
        }
    }

    @EventHandler
    public void  onPlayerInteract(PlayerInteractEvent e){
        if(e.getAction() != Action.RIGHT_CLICK_BLOCK){
            return;
        }
        if(e.getClickedBlock().getState() instanceof Sign){
            Sign s = (Sign) e.getClickedBlock().getState();
            if(s.getLine(0).equalsIgnoreCase("§a[ClearChat]")){
                // The command runs as the clicking player, so that player's own permissions decide
                // whether it succeeds.
                e.getPlayer().performCommand("clearchat");
            }
        }
    }
}
