// Stand-in for Minecraft EntityRendererProvider: builds an entity renderer from the resource-load context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final EntityModelSet f_174013_;
		private final ItemRenderer f_174012_;

		public Context(EntityModelSet modelSet, ItemRenderer itemRenderer) {
			f_174013_ = modelSet;
			f_174012_ = itemRenderer;
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return f_174013_.m_171103_(layer);
		}

		public ItemRenderer m_174025_() {
			return f_174012_;
		}
	}
}
