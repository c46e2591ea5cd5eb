/*
 * Runs the stub server with a and b granted the teamchat permission and c not, feeds commands
 * through standard input and compares the captured output.
 */
package de.oblazo.teampluginen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void teamChatReachesOnlyPermittedPlayers() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each line reads as player, slash command, then words; the bare /tc checks the usage
		// reply.
		System.setIn(new ByteArrayInputStream("a /tc hi all\nc /teamchat x\na /tc\n".getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// c lists no permissions, so its hasPermission is always false.
		Bukkit.main(new String[] {"a:teampluginen.teamchat", "b:teampluginen.teamchat", "c"});
		// Messages and banner status lines, uncoloured.
		String seen = out.toString("UTF-8").replaceAll("(?m)^(?!\\[to |The Plugin).*\n|§.", "");
		assertEquals("The Plugin was enabled!\n[to a] [TeamChat] a: hi all\n[to b] [TeamChat] a: hi all\n"
				+ "[to c] [System] You don`t have Permission`s to do that!\n"
				+ "[to a] [System] Use /tc [Your Message]\nThe Plugin was disabled!\n", seen);
	}
}
