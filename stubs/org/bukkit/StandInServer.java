// Stand-in for a Minecraft server (see README): loads the plug-in from plugin.yml as a real server does and lets a
// person play it from a console. It prints every message, broadcast and change that the plug-in makes.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager {
	final Map<String, PluginCommand> commands = new HashMap<>();
	final Map<String, StandInPlayer> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final PrintStream out;
	private JavaPlugin plugin;

	private final World world = new World() {
		public String getName() {
			return "world";
		}

		public Item dropItemNaturally(Location location, ItemStack item) {
			out.println("world: " + item.getType() + " dropped at " + location);
			// Returns null, where Bukkit's World returns the dropped Item entity.
			return null;
		}
	};

	final ConsoleCommandSender console = new ConsoleCommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	/** Reads plugin.yml, declares its commands, creates the class that main: names and enables it. */
	@SuppressWarnings("unchecked")
	public void enable() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		out.println(description.get("name") + " " + description.get("version") + " enabled");
	}

	/** One console line: see the README. */
	public void run(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (line.startsWith("/")) {
				dispatch(console, line.substring(1));
			} else if (words[0].equals("join")) {
				StandInPlayer player = new StandInPlayer(words[1]);
				players.put(player.name, player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, player.name + " joined the game");
				call(event);
				announce(event.getJoinMessage());
			} else if (words[0].equals("op") && players.containsKey(words[1])) {
				players.get(words[1]).op = true;
				out.println(words[1] + " is an operator now");
			} else if (!players.containsKey(words[0])) {
				out.println("no such player or console command: " + line);
			} else {
				play(players.get(words[0]), words, line);
			}
		} catch (RuntimeException e) {
			out.println("error in '" + line + "': " + e);
		}
	}

	private void play(StandInPlayer player, String[] words, String line) {
		switch (words[1]) {
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(player, player.name + " left the game");
			call(quit);
			announce(quit.getQuitMessage());
			players.remove(player.name);
			break;
		case "break":
			Block block = block(words[2]);
			BlockBreakEvent breaking = new BlockBreakEvent(block, player);
			call(breaking);
			if (breaking.isDropItems()) {
				world.dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
			}
			break;
		case "place":
			call(new BlockPlaceEvent(block(words[2]), player));
			break;
		case "craft":
			call(new CraftItemEvent(player));
			break;
		case "exp":
			call(new PlayerExpChangeEvent(player));
			break;
		case "sneak":
			call(new PlayerToggleSneakEvent(player));
			break;
		case "damage":
			DamageCause cause = DamageCause.valueOf(words[2]);
			double amount = Double.parseDouble(words[3]);
			int deaths = player.deaths; // who died of the event takes no more of its damage
			call(words.length > 4 ? new EntityDamageByEntityEvent(() -> words[4], player, cause, amount)
					: new EntityDamageEvent(player, cause, amount));
			if (player.deaths == deaths) {
				player.damage(amount);
			}
			break;
		default:
			if (!words[1].startsWith("/")) {
				throw new IllegalArgumentException("unknown action " + words[1]);
			}
			player.performCommand(line.substring(line.indexOf('/') + 1));
		}
	}

	private Block block(String material) {
		Material type = Material.valueOf(material);
		return new Block() {
			public Material getType() {
				return type;
			}

			public World getWorld() {
				return world;
			}

			public Location getLocation() {
				return new Location(world, 0, 64, 0);
			}
		};
	}

	boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			// Commands not declared in plugin.yml are printed here and never run, whereas a server
			// would execute them; the permission shown is the one named after the command word.
			out.println(sender.getName() + (sender.hasPermission(words[0]) ? " runs /" : " may not run /") + line);
			return true;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored; Bukkit ties the handlers to it.
		listeners.add(listener);
	}

	/** Hands the event to every @EventHandler method whose parameter type accepts it. */
	private void call(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						// Here a handler's exception aborts the whole console line; Bukkit logs it
						// and still calls the remaining handlers.
						throw (RuntimeException) e.getCause();
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	int broadcast(String message) {
		out.println("[Broadcast] " + message);
		return players.size();
	}

	private void announce(String message) {
		if (message != null) {
			broadcast(message);
		}
	}

	class StandInPlayer implements Player {
		final String name;
		boolean op;
		int deaths;
		double health = 20, maxHealth = 20;

		StandInPlayer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public World getWorld() {
			return world;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			return op;
		}

		public boolean performCommand(String command) {
			return dispatch(this, command);
		}

		public boolean addPotionEffect(PotionEffect effect) {
			out.println(name + ": potion effect " + effect);
			return true;
		}

		public void setFoodLevel(int value) {
			out.println(name + ": food level " + value);
		}

		public double getMaxHealth() {
			return maxHealth;
		}

		public void setMaxHealth(double health) {
			maxHealth = health;
			this.health = Math.min(this.health, health);
			out.println(name + ": max health " + health);
		}

		public void setHealth(double health) {
			// Only the upper bound is checked; Bukkit also rejects negative health.
			if (health > maxHealth) {
				throw new IllegalArgumentException("health above max health " + maxHealth);
			}
			this.health = health;
			out.println(name + ": health " + health);
		}

		/** Lowers the health; at 0 the player dies and comes back with full health. */
		public void damage(double amount) {
			setHealth(Math.max(0, health - amount));
			if (health == 0) {
				deaths++;
				PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
				call(event);
				announce(event.getDeathMessage());
				// Full health returns at once here; on a server the dead player stays at zero
				// until respawning.
				setHealth(maxHealth);
			}
		}
	}
}
