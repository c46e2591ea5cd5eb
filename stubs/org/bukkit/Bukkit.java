// Stand-in for the Bukkit server and its static API; main is the start.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> commands = (Map) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args) {
			String[] parts = arg.split(":");
			players.put(parts[0], new Player() {
				public void sendMessage(String message) {
					System.out.println("[to " + parts[0] + "] " + message);
				}

				public boolean hasPermission(String name) {
					// Grants only names listed after the player's name; Bukkit also applies
					// permission defaults.
					return Arrays.asList(parts).lastIndexOf(name) > 0;
				}

				public String getName() {
					return parts[0];
				}
			});
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			Player player = players.get(words[0]);
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : null;
			for (String name : commands.keySet()) {
				if (player != null && (name.equals(label) || commands.get(name).get("aliases").contains(label))) {
					// Ignores the result; Bukkit sends the command's usage text when onCommand
					// returns false.
					plugin.onCommand(player, new Command(name), label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
		plugin.onDisable();
	}
}
