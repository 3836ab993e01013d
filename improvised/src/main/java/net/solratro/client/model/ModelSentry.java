/*
 * Defines a four-part entity model. createBodyLayer builds a head and three two-segment legs, and
 * the constructor picks those four top-level parts out of the root by name. m_6973_ swings only
 * the three legs from limbSwing and limbSwingAmount. m_7695_ then draws the four parts with the
 * caller's pose, light, overlay and colour. The names in the constructor must match the names used
 * in createBodyLayer.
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

	public class ModelSentry<T extends Entity> extends EntityModel<T> {
		public final ModelPart Head;
		public final ModelPart BackLeg;
		public final ModelPart LeftFrontLeg;
		public final ModelPart RightFrontLeg;
		/**
		 * Pairs the resource location in namespace improvised with the "main" layer name; it is
		 * static so the same key can be used wherever this layer is registered and baked.
		 */
		public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "model_sentry"), "main");

		/**
		 * The four strings must match the names passed to m_171599_ on the root partdefinition in
		 * createBodyLayer. The child bones bone2, bone4 and bone5 are not fetched here and get no
		 * field.
		 */
		public ModelSentry(ModelPart root) {
			this.Head = root.m_171324_("Head");
			this.BackLeg = root.m_171324_("BackLeg");
			this.LeftFrontLeg = root.m_171324_("LeftFrontLeg");
			this.RightFrontLeg = root.m_171324_("RightFrontLeg");
		}

		/**
		 * Head is one part with nine cubes; each leg is an upper cube plus a child bone offset 7
		 * units along z from the leg's pivot. The .3333 fractions cancel against the head pivot:
		 * cube y -4.3333 plus pivot y 8.3333 puts the main head cube's top at 4.0, and the stalk
		 * cube at 1.6667 + 8.3333 starts at 10.0.
		 */
		public static LayerDefinition createBodyLayer() {
			MeshDefinition meshdefinition = new MeshDefinition();
			PartDefinition partdefinition = meshdefinition.m_171576_();

			partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -4.3333F, -4.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 4).m_171488_(-1.5F, -6.3333F, -11.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 6).m_171488_(-1.5F, -6.3333F, -3.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 0).m_171488_(-2.0F, -7.3333F, 3.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 22).m_171488_(-1.0F, -3.3333F, -8.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
			.m_171514_(16, 0).m_171488_(-2.0F, -4.3333F, -12.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
			.m_171514_(28, 8).m_171488_(-1.5F, -0.3333F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 28).m_171488_(-1.5F, 9.6667F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
			.m_171514_(12, 22).m_171488_(-1.0F, 1.6667F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 8.3333F, 0.0F));

			// BackLeg, LeftFrontLeg and RightFrontLeg use the same cube box and texture offsets,
			// and all three pivot at y 19. The first two wrap the cube in m_171480_ and
			// m_171555_(false), which RightFrontLeg omits.
			PartDefinition BackLeg = partdefinition.m_171599_("BackLeg", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171488_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 19.0F, 1.0F, 2.3998F, 0.0F, -3.1416F));
			
			BackLeg.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(20, 12).m_171480_().m_171488_(-1.5F, -2.0F, -2.0F, 3.0F, 15.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, -7.0F));

			// The front legs mirror each other: x pivots +1 and -1, and the second rotation angle
			// is -0.7854 versus 0.7854.
			PartDefinition LeftFrontLeg = partdefinition.m_171599_("LeftFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171488_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 19.0F, -1.0F, -0.6981F, -0.7854F, 0.0F));
			
			LeftFrontLeg.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(20, 12).m_171480_().m_171488_(-1.5F, -2.0F, -2.0F, 3.0F, 15.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, -7.0F));

			PartDefinition RightFrontLeg = partdefinition.m_171599_("RightFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 19.0F, -1.0F, -0.6981F, 0.7854F, 0.0F));
			
			RightFrontLeg.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(20, 12).m_171488_(-1.5F, -2.0F, -2.0F, 3.0F, 15.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -7.0F));

			return LayerDefinition.m_171565_(meshdefinition, 64, 64);
		}

		@Override
		public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// All three legs use the same m_14089_(limbSwing) value times limbSwingAmount. BackLeg
			// and LeftFrontLeg take it as is, while RightFrontLeg takes its negation, so the right
			// front leg always gets the opposite value. With limbSwingAmount 0 all three become 0.
			// The 1.0F factors change nothing, and Head is never posed here.
			this.BackLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.RightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.LeftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}

		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the four top-level parts are drawn, each with identical arguments; colour and
			// alpha pass through unchanged.
			Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			BackLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftFrontLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
			RightFrontLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
