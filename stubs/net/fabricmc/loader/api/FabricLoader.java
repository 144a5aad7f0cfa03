package net.fabricmc.loader.api;

import java.io.*;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Stand-in for Fabric Loader: loads the mods on the class path, weaves their mixins into the game
 * with Mixin, whose service it is, calls their entrypoints and starts the game.
 */
public class FabricLoader extends MixinServiceAbstract
        implements IClassBytecodeProvider, IGlobalPropertyService {

    private static final ClassLoader PARENT = FabricLoader.class.getClassLoader();
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phases;

    /** Loads the game's classes through the mixin transformer. */
    private static final ClassLoader GAME = new ClassLoader(PARENT.getParent()) {
        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (!name.startsWith("net.minecraft.")) {
                return PARENT.loadClass(name);
            }
            byte[] bytes = transformer.transformClassBytes(name, name, read(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    };

    /**
     * Returns a new object on each call, unlike Fabric Loader, which hands back one shared
     * instance.
     */
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    /**
     * Only ids read from fabric.mod.json files count here; Fabric Loader also reports its built-in
     * mods, such as minecraft and java, as loaded.
     */
    public boolean isModLoaded(String id) {
        return MOD_IDS.contains(id);
    }

    /** Starts the {@code server} or the {@code client}. */
    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(Side.valueOf(args[0].toUpperCase()));
        List<JsonElement> mains = new ArrayList<>();
        List<JsonElement> clients = new ArrayList<>();
        for (URL url : PARENT.resources("fabric.mod.json").toList()) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                MOD_IDS.add(mod.get("id").getAsString());
                // Each mixins entry must be a string here; Fabric Loader also accepts objects
                // naming a config and an environment.
                array(mod, "mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                array(entrypoints, "main").forEach(mains::add);
                array(entrypoints, "client").forEach(clients::add);
            }
        }
        phases.accept(Phase.DEFAULT);
        for (JsonElement entrypoint : mains) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : args[0].equals("client") ? clients : List.<JsonElement>of()) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
        GAME.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static Iterable<JsonElement> array(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : List.of();
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        // Only a class name with a public no-argument constructor works here; Fabric Loader also
        // takes adapter objects and Class::member references.
        return GAME.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    public void init() {
        super.init();
        transformer = (IMixinTransformer) getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phases = phaseConsumer;
    }

    @Override
    public String getName() {
        return "FabricLoader stand-in";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    // Only config plugins, connectors and error handlers need a class provider.
    @Override
    public IClassProvider getClassProvider() {
        return null;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return PARENT.getResourceAsStream(name);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name)).accept(node, flags);
        return node;
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        PROPERTIES.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(PROPERTIES.get(key), defaultValue);
    }

    private record Key(String name) implements IPropertyKey {
    }
}
