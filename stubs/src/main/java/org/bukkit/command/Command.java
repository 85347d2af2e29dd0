// Stand-in for the Bukkit API: a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	private final String usage;
	private CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// When the executor returns false, the sender also gets the usage, as Bukkit does.
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) return true;
		if (usage != null) {
			for (String line : usage.replace("<command>", label).split("\n")) sender.sendMessage(line);
		}
		return false;
	}
}
