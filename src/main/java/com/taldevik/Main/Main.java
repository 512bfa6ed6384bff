/*
 * Bootstraps the plugin when Bukkit enables it. It first stores itself in a static field that
 * getPlugin exposes. It then binds each chat command name to a new executor instance and registers
 * every event listener with Bukkit's plugin manager. The command classes keep their on/off state
 * in public static flags, so one executor instance per command is enough.
 */
package com.taldevik.Main;

import com.taldevik.commands.Command_ChatDamage;
import com.taldevik.commands.Command_CutClean;
import com.taldevik.commands.Command_HP;
import com.taldevik.commands.Command_Heal;
import com.taldevik.commands.Command_NoBlockBreak;
import com.taldevik.commands.Command_NoBlockPlace;
import com.taldevik.commands.Command_NoCrafting;
import com.taldevik.commands.Command_NoExp;
import com.taldevik.commands.Command_NoFallDamage;
import com.taldevik.commands.Command_NoSneak;
import com.taldevik.commands.Command_Reset;
import com.taldevik.listeners.ChatDamageListener;
import com.taldevik.listeners.CutCleanListener;
import com.taldevik.listeners.DeathMessageListener;
import com.taldevik.listeners.NoBlockBreakListener;
import com.taldevik.listeners.NoBlockPlaceListener;
import com.taldevik.listeners.NoCraftingListener;
import com.taldevik.listeners.NoExpListener;
import com.taldevik.listeners.NoFallDamageListener;
import com.taldevik.listeners.NoSneakListener;
import com.taldevik.listeners.OnPlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Holds the running plugin instance. It is only assigned inside onEnable and onDisable, so
	 * getPlugin returns null until Bukkit has enabled the plugin.
	 */
	private static Main plugin;

	@Override
	public void onEnable() {
		// Assigned before anything else so that code running during the rest of enabling can
		// already reach the instance through getPlugin.
		plugin = this;
		// getCommand returns null for a name not declared in the plugin's plugin.yml, so every
		// name bound here must be declared there or enabling fails at this call.
		getCommand("noblockplace").setExecutor(new Command_NoBlockPlace());
		getCommand("noblockbreak").setExecutor(new Command_NoBlockBreak());
		getCommand("nocrafting").setExecutor(new Command_NoCrafting());
		getCommand("noexp").setExecutor(new Command_NoExp());
		getCommand("nosneak").setExecutor(new Command_NoSneak());
		getCommand("chatdamage").setExecutor(new Command_ChatDamage());
		getCommand("cutclean").setExecutor(new Command_CutClean());
		getCommand("nofalldamage").setExecutor(new Command_NoFallDamage());
		getCommand("heal").setExecutor(new Command_Heal());
		getCommand("hp").setExecutor(new Command_HP());
		getCommand("reset").setExecutor(new Command_Reset());
		
		// Each listener is registered with this plugin as its owner, so Bukkit ties its event
		// handlers to this plugin's lifecycle.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new NoBlockPlaceListener(), this);
		pm.registerEvents(new NoBlockBreakListener(), this);
		pm.registerEvents(new NoCraftingListener(), this);
		pm.registerEvents(new OnPlayerJoinListener(), this);
		pm.registerEvents(new NoExpListener(), this);
		pm.registerEvents(new NoSneakListener(), this);
		pm.registerEvents(new DeathMessageListener(), this);
		pm.registerEvents(new ChatDamageListener(), this);
		pm.registerEvents(new CutCleanListener(), this);
		pm.registerEvents(new NoFallDamageListener(), this);
	}
	
	public static Main getPlugin() {
		return plugin;
	}

	@Override
	public void onDisable() {
		plugin = this;
	}

}
