// The host's part, which Forge does in the game: loads the mod and prints what it registered.
package net.mcreator.mythicalitems.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleServer {
	private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENCHANTMENTS);
	/** The classes annotated @Mod.EventBusSubscriber, registered on MinecraftForge.EVENT_BUS. */
	public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
	private static boolean loaded;

	/**
	 * Once per JVM: constructs the @Mod class, registers each subscriber class found among the mod's
	 * compiled classes, then posts a RegisterEvent for each registry on the mod bus.
	 */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Path root = Path.of(ExampleServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> modClasses = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("net/mcreator/mythicalitems"))) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				modClasses.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleServer.class.getClassLoader()));
			}
		}
		for (Class<?> type : modClasses) {
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		}
		for (Class<?> type : modClasses) {
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				MinecraftForge.EVENT_BUS.register(type);
				SUBSCRIBERS.add(type);
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry<?> registry : REGISTRIES)
			modBus.post(new RegisterEvent(registry));
	}

	public static void main(String[] args) throws Exception {
		load();
		for (ForgeRegistry<?> registry : REGISTRIES)
			registry.getKeys().stream().filter(key -> key.toString().startsWith("mythical_items:")).forEach(System.out::println);
		for (Class<?> subscriber : SUBSCRIBERS)
			System.out.println("subscriber " + subscriber.getName());
	}
}
