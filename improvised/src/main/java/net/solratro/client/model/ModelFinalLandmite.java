/*
 * Entity model for a six-legged creature: a torso, a head and three legs per side, all attached
 * directly to the root. createBodyLayer builds the mesh and its 64×64 texture layout, and the
 * constructor then fetches each part from the baked root by the names registered there. Each
 * animation call turns the head by the given yaw and pitch and swings the legs from limb swing in
 * two opposed groups of three. The render method draws all eight parts with the same light,
 * overlay and colour.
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

public class ModelFinalLandmite<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "model_final_landmite"), "main");
	public final ModelPart torso;
	public final ModelPart Head;
	public final ModelPart LeftBackLeg;
	public final ModelPart RightBackLeg;
	public final ModelPart RightFrontLeg;
	public final ModelPart LeftFrontLeg;
	public final ModelPart MiddleLeftLeg;
	public final ModelPart MiddleRightLeg;

	/**
	 * Every lookup string must match a name created in createBodyLayer exactly, including the
	 * capitalised "Head" and leg names, so renaming a part means changing both places.
	 */
	public ModelFinalLandmite(ModelPart root) {
		this.torso = root.m_171324_("torso");
		this.Head = root.m_171324_("Head");
		this.LeftBackLeg = root.m_171324_("LeftBackLeg");
		this.RightBackLeg = root.m_171324_("RightBackLeg");
		this.RightFrontLeg = root.m_171324_("RightFrontLeg");
		this.LeftFrontLeg = root.m_171324_("LeftFrontLeg");
		this.MiddleLeftLeg = root.m_171324_("MiddleLeftLeg");
		this.MiddleRightLeg = root.m_171324_("MiddleRightLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The torso is a 6×6×10 core, a wider 7×5×8 shell inflated by 0.2, and a flat 6×0×6 sheet.
		// The sheet runs from z 2.75, inside the core, past the core's rear face at z 3.75 to z
		// 8.75. The pivot at y 18.75 sits above the legs' pivots at y 21.
		partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -2.75F, -6.25F, 6.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 16).m_171488_(-3.5F, -2.75F, -6.25F, 7.0F, 5.0F, 8.0F, new CubeDeformation(0.2F))
						.m_171514_(16, 0).m_171488_(-3.0F, 0.25F, 2.75F, 6.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 18.75F, 1.25F));
		// The head is a 4×4×2 block plus four flat 3×0×5 plates, two on each side of x 0 at y -1
		// and y 1, reaching forward to z -4.8. The right-hand pair reuses texture offset (17,16)
		// between m_171480_() and m_171555_(false).
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(28, 16).m_171488_(-2.0F, -2.0F, -1.8F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 16).m_171488_(-3.0F, 1.0F, -4.8F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 16).m_171488_(-3.0F, -1.0F, -4.8F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 16).m_171480_().m_171488_(0.0F, -1.0F, -4.8F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(17, 16).m_171480_().m_171488_(0.0F, 1.0F, -4.8F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 19.0F, -5.2F));

		// The back and front legs are turned 0.5236 (about π/6) about y. The sign differs between
		// the front and back leg of one side and between left and right, so the pairs splay
		// symmetrically. Pivots sit at x ±2 and y 21, with z at 6.5, 1.5 and -2.5 from back to
		// front.
		partdefinition.m_171599_("LeftBackLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-3.0F, -5.0F, -2.7321F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 27).m_171488_(-6.0F, -5.0F, -2.7321F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-6.0F, -4.0F, -2.7321F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(22, 6).m_171488_(-2.0F, -1.0F, -2.7321F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 21.0F, 6.5F, 0.0F, 0.5236F, 0.0F));

		// Each right leg mirrors its left twin in x with the same texture offsets. For example,
		// LeftBackLeg's boxes at -3..-2 and -2..1 become 2..3 and -1..2 here, each built between
		// m_171480_() and m_171555_(false).
		partdefinition.m_171599_("RightBackLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(2.0F, -5.0F, -2.7321F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(28, 27).m_171480_().m_171488_(3.0F, -5.0F, -2.7321F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 0).m_171480_().m_171488_(5.0F, -4.0F, -2.7321F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(22, 6).m_171480_().m_171488_(-1.0F, -1.0F, -2.7321F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 21.0F, 6.5F, 0.0F, -0.5236F, 0.0F));

		// The front legs reach 2 further out than the back legs, and the middle legs reach 1
		// further. The outer posts are at x 7..8 here, 5..6 on RightBackLeg and 6..7 on
		// MiddleRightLeg, with the left side negated.
		partdefinition.m_171599_("RightFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(4.0F, -5.0F, -2.7321F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(28, 27).m_171480_().m_171488_(5.0F, -5.0F, -2.7321F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 0).m_171480_().m_171488_(7.0F, -4.0F, -2.7321F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(22, 6).m_171480_().m_171488_(1.0F, -1.0F, -2.7321F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 21.0F, -2.5F, 0.0F, 0.5236F, 0.0F));

		partdefinition.m_171599_("LeftFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-5.0F, -5.0F, -2.7321F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 27).m_171488_(-8.0F, -5.0F, -2.7321F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-8.0F, -4.0F, -2.7321F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(22, 6).m_171488_(-4.0F, -1.0F, -2.7321F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 21.0F, -2.5F, 0.0F, -0.5236F, 0.0F));

		// The middle legs use z -3 instead of -2.7321 and an unrotated pose from
		// PartPose.m_171419_.
		partdefinition.m_171599_("MiddleLeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -5.0F, -3.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 27).m_171488_(-7.0F, -5.0F, -3.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-7.0F, -4.0F, -3.0F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 6).m_171488_(-3.0F, -1.0F, -3.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 21.0F, 1.5F));

		partdefinition.m_171599_("MiddleRightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(3.0F, -5.0F, -3.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(28, 27).m_171480_().m_171488_(4.0F, -5.0F, -3.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 0).m_171480_().m_171488_(6.0F, -4.0F, -3.0F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(22, 6).m_171480_().m_171488_(0.0F, -1.0F, -3.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(2.0F, 21.0F, 1.5F));
		// This is the 64×64 texture size that all the m_171514_ offsets above index into.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every leg gets Mth.m_14089_(limbSwing) times limbSwingAmount. The sign is +1 for
		// LeftBackLeg, LeftFrontLeg and MiddleRightLeg and -1 for the other three, so the two
		// groups move oppositely. When limbSwingAmount is 0, all six f_104205_ values are 0, and
		// the 1.0F factors change nothing.
		this.LeftBackLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708 in
		// f_104204_, and headPitch feeds f_104203_ the same way.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.MiddleLeftLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.RightFrontLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.RightBackLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.MiddleRightLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.LeftFrontLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All eight parts are root children with no nesting, so each needs its own call here, and
		// any part left out would not be drawn.
		torso.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftBackLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightBackLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightFrontLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftFrontLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		MiddleLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		MiddleRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
