// Stand-in for Minecraft's server: a queue of tasks that the host runs.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** runAllTasks (host). */
	public void m_18699_() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}
}
