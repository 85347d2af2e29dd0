/*
 * A cancellable event that carries a spawner block and the player breaking it; the cancelled flag
 * starts false and only setCancelled changes it. Both handler accessors return one static
 * HandlerList, so every instance of this event shares it.
 */
package us.dradetec.play.silkyspawners.Events;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class breakSpawner extends Event implements Cancellable {
	
	private static final HandlerList handlers = new HandlerList();
	private final Block spawner;
	private final Player breaker;
	private boolean cancelled;
	
	public breakSpawner(Block spawner, Player breaker) {
		this.spawner = spawner;
		this.breaker = breaker;
	}
	
	public Block getSpawner() {
		return spawner;
	}
	
	public Player getBreaker() {
		return breaker;
	}
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
	
	public HandlerList getHandlers() {
		return handlers;
	}
	
	/**
	 * Bukkit looks up this static method by reflection on the event class.
	 */
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
