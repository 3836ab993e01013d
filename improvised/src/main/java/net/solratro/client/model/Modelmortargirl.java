/*
 * Defines a six-part humanoid-shaped model. createBodyLayer builds a head, torso, two arms and two
 * legs, and the constructor fetches those six top-level parts by name. m_6973_ turns the head from
 * netHeadYaw and headPitch and swings the arms and legs from limbSwing. m_7695_ draws all six
 * parts with the caller's arguments. Each constructor name must match a name passed to m_171599_
 * on the root.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

	public class Modelmortargirl<T extends Entity> extends EntityModel<T> {
		public final ModelPart Head;
		public final ModelPart Torso;
		public final ModelPart RightArm;
		public final ModelPart LeftArm;
		public final ModelPart RightLeg;
		public final ModelPart LeftLeg;
		public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "modelmortargirl"), "main");

		/**
		 * Fetches the six top-level parts; Head's children cube_r1 to cube_r4 are not fetched and
		 * are not posed in m_6973_.
		 */
		public Modelmortargirl(ModelPart root) {
			this.Head = root.m_171324_("Head");
			this.Torso = root.m_171324_("Torso");
			this.RightArm = root.m_171324_("RightArm");
			this.LeftArm = root.m_171324_("LeftArm");
			this.RightLeg = root.m_171324_("RightLeg");
			this.LeftLeg = root.m_171324_("LeftLeg");
		}

		public static LayerDefinition createBodyLayer() {
			MeshDefinition meshdefinition = new MeshDefinition();
			PartDefinition partdefinition = meshdefinition.m_171576_();

			// Head's first two cubes share one box; the second uses deformation 0.25 and texture
			// offset (0,0) instead of (0,10), giving a slightly larger shell over the first. Pivot
			// y 11.7032 cancels the -4.7032 offset, so the box top lands at 7.0.
			PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-2.5F, -4.7032F, -1.9807F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 0).m_171488_(-2.5F, -4.7032F, -1.9807F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.25F))
			.m_171514_(14, 26).m_171488_(-4.0F, -5.7032F, -0.4807F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
			.m_171514_(14, 26).m_171480_().m_171488_(2.0F, -5.7032F, -0.4807F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 11.7032F, -0.5193F));

			// cube_r1 and cube_r2 mirror each other about x 0: pivots at x 5 and -5, z rotation
			// -0.48 and 0.48. cube_r3 and cube_r4 pair the same way at x -2.5 and 2.5 with y
			// rotation 0.4363 and -0.4363, and both are flat (zero depth).
			Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(5.0F, -4.2032F, 0.0193F, 0.0F, 0.0F, -0.48F));

			Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-5.0F, -4.2032F, 0.0193F, 0.0F, 0.0F, 0.48F));

			Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5F, -2.7032F, -1.9807F, 0.0F, 0.4363F, 0.0F));

			Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -2.7032F, -1.9807F, 0.0F, -0.4363F, 0.0F));

			// Torso pivots at y 28 and its cubes span offsets -16 to -7.5, so the top sits at y
			// 12. That matches where the arms begin (12.8333 - 0.8333), and the lowest 6-tall cube
			// ends at 28 - 10 = 18.
			partdefinition.m_171599_("Torso", CubeListBuilder.m_171558_().m_171514_(18, 18).m_171488_(-2.0F, -16.0F, -2.0F, 4.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
			.m_171514_(15, 10).m_171488_(-2.0F, -12.0F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.25F))
			.m_171514_(15, 0).m_171488_(-2.0F, -15.0F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.25F))
			.m_171514_(22, 26).m_171488_(-2.0F, -9.5F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.25F))
			.m_171514_(22, 26).m_171480_().m_171488_(0.0F, -9.5F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171419_(0.0F, 28.0F, 1.0F));

			// Each arm stacks a 6-tall base cube under two cubes inflated by 0.24. LeftArm repeats
			// the RightArm boxes shifted to x 0..2, with its pivot at x 2 instead of -2, and adds
			// m_171480_ and m_171555_(false) around each cube.
			partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(8, 20).m_171488_(-2.0F, -0.8333F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
			.m_171514_(8, 28).m_171488_(-2.0F, -0.8333F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.24F))
			.m_171514_(25, 12).m_171488_(-2.0F, 2.1667F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.24F)), PartPose.m_171419_(-2.0F, 12.8333F, 0.0F));

			partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(8, 20).m_171480_().m_171488_(0.0F, -0.8333F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
			.m_171514_(8, 28).m_171480_().m_171488_(0.0F, -0.8333F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.24F)).m_171555_(false)
			.m_171514_(25, 12).m_171480_().m_171488_(0.0F, 2.1667F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.24F)).m_171555_(false), PartPose.m_171419_(2.0F, 12.8333F, 0.0F));

			// Leg boxes start at 18.25 - 0.25 = 18.0, which is the bottom of Torso's 6-tall cube.
			// The legs differ only in x pivot -1 versus 1 and LeftLeg's m_171480_ wrapper.
			partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(25, 2).m_171488_(-1.0F, -0.25F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 18.25F, 0.0F));

			partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(25, 2).m_171480_().m_171488_(-1.0F, -0.25F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0F, 18.25F, 0.0F));

			return LayerDefinition.m_171565_(meshdefinition, 64, 64);
		}

		@Override
		public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms use limbSwing * 0.6662 and legs limbSwing * 1.0, so arms and legs cycle at
			// different rates. RightArm shifts its argument by π relative to LeftArm, while the
			// legs share one argument with opposite signs. All four are scaled by limbSwingAmount,
			// so a value of 0 leaves each at 0.
			this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π converts the degree angles to radians: netHeadYaw 90 becomes about
			// 1.5708, and headPitch -45 about -0.7854.
			this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
			this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);
			this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}

		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts are drawn with identical arguments, in the same order as the fields
			// are declared.
			Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			Torso.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		
	}
