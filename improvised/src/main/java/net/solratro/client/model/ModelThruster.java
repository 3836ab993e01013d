/*
 * Defines a model that is never animated: a body part carrying eight rotated child cubes, plus an
 * empty group part. createBodyLayer builds the mesh, and the constructor fetches Body and
 * ArmEmptyGroup from the root by those names. m_7695_ draws both parts. m_6973_ does nothing, so
 * the parts keep the poses given in the mesh.
 */
package net.solratro.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

	public class ModelThruster<T extends Entity> extends EntityModel<T> {
		public final ModelPart Body;
		public final ModelPart ArmEmptyGroup;
		public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "model_thruster"), "main");

		/**
		 * Only the two top-level names are looked up; the eight cube_r children under Body get no
		 * field and are never touched by this class after building.
		 */
		public ModelThruster(ModelPart root) {
			this.Body = root.m_171324_("Body");
			this.ArmEmptyGroup = root.m_171324_("ArmEmptyGroup");
		}

		public static LayerDefinition createBodyLayer() {
			MeshDefinition meshdefinition = new MeshDefinition();
			PartDefinition partdefinition = meshdefinition.m_171576_();

			// Body's own cube is inflated by 0.5, while the child cubes below use 0.25 or 0.0.
			PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-4.0F, -1.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

			// The children come in pairs. Odd-numbered ones pivot at x 2 with rotation (-0.829,
			// 1.2217, 0) and add m_171480_; even ones mirror them at x -2 with 1.2217 negated. All
			// eight share pivot y 1.3887 and z 3.9413. r1/r2 start their 4-unit cube at z 9 and
			// r3/r4 at z 0, along the same axis as the 16-long r7/r8 cube spanning z 1 to 17.
			Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, 9.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(2.0F, 1.3887F, 3.9413F, -0.829F, 1.2217F, 0.0F));

			Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, 9.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.0F, 1.3887F, 3.9413F, -0.829F, -1.2217F, 0.0F));

			Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(2.0F, 1.3887F, 3.9413F, -0.829F, 1.2217F, 0.0F));

			Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.0F, 1.3887F, 3.9413F, -0.829F, -1.2217F, 0.0F));

			// r5 and r6 have zero height, making each a flat 6 by 13 sheet; their x ranges -8..-2
			// and 2..8 are mirror images.
			Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(13, 0).m_171480_().m_171488_(-8.0F, 1.0F, 0.0F, 6.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 1.3887F, 3.9413F, -0.829F, 1.2217F, 0.0F));

			Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(13, 0).m_171488_(2.0F, 1.0F, 0.0F, 6.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.3887F, 3.9413F, -0.829F, -1.2217F, 0.0F));

			Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 1.3887F, 3.9413F, -0.829F, 1.2217F, 0.0F));

			Body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.3887F, 3.9413F, -0.829F, -1.2217F, 0.0F));

			// ArmEmptyGroup gets an empty cube list and only places a pivot at y 24.
			partdefinition.m_171599_("ArmEmptyGroup", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

			return LayerDefinition.m_171565_(meshdefinition, 64, 64);
		}

		/**
		 * Left empty: every call leaves both parts exactly as built.
		 */
		@Override
		public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Both parts get identical arguments; ArmEmptyGroup contributes no cubes of its own,
			// since none were added to it.
			Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			ArmEmptyGroup.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		
	}
