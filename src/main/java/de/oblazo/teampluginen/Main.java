/*
 * Bukkit plugin class that prints a fixed banner to standard output when enabled and disabled, and
 * relays a team chat command. The command's arguments are joined into one message and sent to
 * every online player holding the team chat permission. No state is kept between calls.
 */
package de.oblazo.teampluginen;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Prints directly to System.out, not the plugin logger; onDisable prints the same banner with
	 * only the status line changed.
	 */
	public void onEnable() {
		System.out.println("---------- TeamPluginEN ----------");
		System.out.println("");
		System.out.println("Developer: ExampleDev");
		System.out.println("Version: 1.0.0");
		System.out.println("Skype: contact.example");
		System.out.println("TeamSpeak: ts.voice.example");
		System.out.println("");
		System.out.println("MySQL: Not Required!");
		System.out.println("");
		System.out.println("The Plugin was enabled!");
		System.out.println("");
		System.out.println("---------- TeamPluginEN ----------");
	}

	public void onDisable() {
		System.out.println("---------- TeamPluginEN ----------");
		System.out.println("");
		System.out.println("Developer: ExampleDev");
		System.out.println("Version: 1.0.0");
		System.out.println("Skype: contact.example");
		System.out.println("TeamSpeak: ts.voice.example");
		System.out.println("");
		System.out.println("MySQL: Not Required!");
		System.out.println("");
		System.out.println("The Plugin was disabled!");
		System.out.println("");
		System.out.println("---------- TeamPluginEN ----------");
	}

	/**
	 * Handles only the "teamchat" command; any other name falls through. The sender needs
	 * teampluginen.teamchat, and the message goes to every online player holding that permission,
	 * the sending player included.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("teamchat")) {
			if (sender.hasPermission("teampluginen.teamchat")) {
				if (args.length > 0) {
					String message = "";
					for (int i = 0; i < args.length; i++) {
						// Each argument gets a leading space, so args {"hi","all"} give " hi all";
						// that first space follows the colon in the broadcast line.
						message = message + " " + args[i];
					}
					for (final Player target : Bukkit.getOnlinePlayers()) {
						if (target.hasPermission("teampluginen.teamchat")) {
							// Section-sign pairs are Minecraft colour codes applied to the prefix,
							// sender name and text.
							target.sendMessage("§7[§cTeamChat§7] §c" + sender.getName() + "§7:§c" + message);
						}
					}
					return true;
				} else {
					sender.sendMessage("§7[§cSystem§7] Use §c/tc §7[§cYour Message§7]");
				}
			} else {
				sender.sendMessage("§7[§cSystem§7] You don`t have Permission`s to do that!");
			}
		}
		// Reached by the usage and permission-denied branches as well as by unknown commands.
		return false;
	}
}
