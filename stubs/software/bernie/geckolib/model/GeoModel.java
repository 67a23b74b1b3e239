// Stand-in for GeoModel (GeckoLib 4).
package software.bernie.geckolib.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.GeckoLibException;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, BakedGeoModel> BAKED_MODELS = new ConcurrentHashMap<>();
    private BakedGeoModel currentModel;

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public RenderType getRenderType(T animatable, ResourceLocation texture) {
        return RenderType.entityCutoutNoCull(texture);
    }

    /** The baked model of a geo file (read once, then shared); it becomes this model's current one for getBone. */
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        // Unlike GeckoLib, which bakes geo files into its cache on resource reload and throws for
        // one missing there, this reads the file lazily from the classpath on first request.
        BakedGeoModel model = BAKED_MODELS.computeIfAbsent(location, GeoModel::read);
        this.currentModel = model;
        return model;
    }

    public Optional<GeoBone> getBone(String name) {
        return currentModel == null ? Optional.empty() : currentModel.getBone(name);
    }

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        manager.copyDataTo(animationState);
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) controller.process(animationState);
    }

    private static BakedGeoModel read(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        JsonObject root;
        try (InputStream in = (loader != null ? loader : GeoModel.class.getClassLoader()).getResourceAsStream(path)) {
            if (in == null) throw new GeckoLibException(location, "Unable to find model file " + path);
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw e instanceof GeckoLibException g ? g : new GeckoLibException(location, "Unable to read model file " + path, e);
        }
        JsonArray geometry = root.getAsJsonArray("minecraft:geometry");
        // Only the first geometry and each bone's name, parent and pivot are read; cubes,
        // rotations and other fields are left out.
        JsonArray bones = geometry.get(0).getAsJsonObject().getAsJsonArray("bones");
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        if (bones != null) bones.forEach(e -> byName.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject()));
        Map<String, GeoBone> baked = new HashMap<>();
        List<GeoBone> top = new ArrayList<>();
        for (String name : byName.keySet()) bake(name, byName, baked, top);
        return new BakedGeoModel(List.copyOf(top));
    }

    private static GeoBone bake(String name, Map<String, JsonObject> byName, Map<String, GeoBone> baked, List<GeoBone> top) {
        if (baked.containsKey(name)) return baked.get(name);
        JsonObject json = byName.get(name);
        GeoBone parent = json.has("parent") ? bake(json.get("parent").getAsString(), byName, baked, top) : null;
        JsonArray p = json.getAsJsonArray("pivot");
        GeoBone bone = p == null ? new GeoBone(parent, name, 0, 0, 0) : new GeoBone(parent, name, p.get(0).getAsFloat(), p.get(1).getAsFloat(), p.get(2).getAsFloat());
        baked.put(name, bone);
        (parent == null ? top : parent.getChildBones()).add(bone);
        return bone;
    }
}
