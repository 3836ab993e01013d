/*
 * Describes the shape of a ten-part jointed body for an entity and draws it. createBodyLayer
 * builds a mesh of named parts, each a list of boxes with its own pose, and returns it as a layer
 * definition. The constructor then takes a root part built from that layer and looks up the ten
 * top-level parts by the same names, storing them in final fields. The per-frame setup method does
 * nothing, so render draws every part in the pose fixed by the layer, passing the same pose stack,
 * buffer, light, overlay and colour values to each in turn. The left-side parts are built as
 * mirror images of the right-side parts, so a change to one side needs the matching change on the
 * other.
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

/**
 * Hunter Model
 */
public class ModelHunter<T extends Entity> extends EntityModel<T> {
    /**
     * Key that pairs the resource location improvised:model_hunter with the layer name main; one
     * static final instance serves every use of this model.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "model_hunter"), "main");
    /**
     * Top-level parts, one for each name registered in createBodyLayer, each assigned once in the
     * constructor. Nested boxes such as cube_r1 get no field and are reached only through Wing or
     * Wing2.
     */
    public final ModelPart bone;
    public final ModelPart Wing;
    public final ModelPart Wing2;
    public final ModelPart Head;
    public final ModelPart RightFrontLeg;
    public final ModelPart LeftFrontLeg;
    public final ModelPart RightMiddleLeg;
    public final ModelPart LeftMiddleLeg;
    public final ModelPart RightMiddleLeg2;
    public final ModelPart LeftMiddleLeg2;

    /**
     * Each string must match a name given to partdefinition in createBodyLayer exactly, case
     * included; renaming a part on one side only breaks the lookup for that field.
     */
    public ModelHunter(ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.Wing = root.m_171324_("Wing");
        this.Wing2 = root.m_171324_("Wing2");
        this.Head = root.m_171324_("Head");
        this.RightFrontLeg = root.m_171324_("RightFrontLeg");
        this.LeftFrontLeg = root.m_171324_("LeftFrontLeg");
        this.RightMiddleLeg = root.m_171324_("RightMiddleLeg");
        this.LeftMiddleLeg = root.m_171324_("LeftMiddleLeg");
        this.RightMiddleLeg2 = root.m_171324_("RightMiddleLeg2");
        this.LeftMiddleLeg2 = root.m_171324_("LeftMiddleLeg2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Calls on partdefinition add top-level parts, while calls on Wing or Wing2 below nest
        // parts under those two.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The body is six boxes in three pairs, each pair with its own texture offsets. The second
        // box of each pair covers about the same space with a 0.25 deformation: the first box is
        // 12 by 10 by 16 from corner (-6, -6, -16), and its partner is 12 by 10 by 14 from the
        // same corner.
        partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-6.0F, -6.0F, -16.0F, 12.0F, 10.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(42, 43).m_171488_(-6.0F, -6.0F, -16.0F, 12.0F, 10.0F, 14.0F, new CubeDeformation(0.25F))
                .m_171514_(0, 0).m_171488_(-3.0F, 4.0F, -15.0F, 6.0F, 1.0F, 30.0F, new CubeDeformation(0.0F))
                .m_171514_(56, 67).m_171488_(-3.0F, 4.0F, -14.0F, 6.0F, 1.0F, 11.0F, new CubeDeformation(0.25F))
                .m_171514_(0, 57).m_171488_(-4.0F, -2.0F, -1.0F, 8.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(56, 16).m_171488_(-4.0F, -2.0F, 0.0F, 8.0F, 6.0F, 16.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 8.0F, 9.0F, -0.3491F, 0.0F, 0.0F));

        // Wing and Wing2 get empty builders, so they hold no boxes themselves and act as pivots
        // whose pose (0, 8, 10, -0.3491, 0, 0) carries their nested parts. Wing has five children
        // and Wing2 has three.
        PartDefinition Wing = partdefinition.m_171599_("Wing", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 8.0F, 10.0F, -0.3491F, 0.0F, 0.0F));
        Wing.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, 0.5F, -6.5F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 0.5F, 12.5F, 0.0F, -3.1416F, 0.0F));
        // Same box and texture offset as cube_r1, with the extra m_171480_ call in the chain; the
        // pose x and last value are negated (4 to -4, -3.1416 to 3.1416), giving the opposite
        // side's copy.
        Wing.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.5F, 0.5F, -6.5F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.0F, 0.5F, 12.5F, 0.0F, 3.1416F, 0.0F));
        Wing.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-20.0F, 0.0F, 0.0F, 18.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 67).m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -3.0F, -16.0F, 0.0F, 0.7854F, 0.0F));
        Wing.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 19).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(8.0F, -1.0F, -15.0F, 0.0F, 0.7854F, 0.0F));
        Wing.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(4, 19).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(14.0F, -1.0F, -9.0F, 0.0F, 0.7854F, 0.0F));

        PartDefinition Wing2 = partdefinition.m_171599_("Wing2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 8.0F, 10.0F, -0.3491F, 0.0F, 0.0F));
        // Mirrors cube_r3 in Wing. The flat 18 by 0 by 16 box moves from x -20 to x 2, so it
        // extends the other way, and the pose flips from x 7 to -7 and from 0.7854 to -0.7854.
        // This box uses a 0.01 deformation where cube_r3 uses 0.
        Wing2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171480_().m_171488_(2.0F, 0.0F, 0.0F, 18.0F, 0.0F, 16.0F, new CubeDeformation(0.01F)).m_171555_(false)
                .m_171514_(32, 67).m_171480_().m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -3.0F, -16.0F, 0.0F, -0.7854F, 0.0F));
        // cube_r7 and cube_r8 repeat cube_r4 and cube_r5 with the pose x negated (8 to -8, 14 to
        // -14) and the last pose value negated.
        Wing2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(4, 19).m_171480_().m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(-8.0F, -1.0F, -15.0F, 0.0F, -0.7854F, 0.0F));
        Wing2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(4, 19).m_171480_().m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(-14.0F, -1.0F, -9.0F, 0.0F, -0.7854F, 0.0F));

        // The head uses the three-value pose, so it is only placed at (0, 7, -14). Its four 5 by 0
        // by 7 flat boxes form left and right pairs at y -3 and y -2, and the pair at x 0.5
        // carries the extra m_171480_ call.
        partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(4, 7).m_171488_(-2.5F, -5.0F, 4.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-5.5F, -3.0F, -1.0F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171480_().m_171488_(0.5F, -3.0F, -1.0F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171480_().m_171488_(0.5F, -2.0F, -1.0F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171488_(-5.5F, -2.0F, -1.0F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.0F, -14.0F));

        // Five boxes, most with a zero size along one axis, so they form flat panels; the longest
        // runs 26 units down from y -9 at x 15. The pose places the leg at (2, 7, -5) with a last
        // value of 0.4363.
        partdefinition.m_171599_("RightFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(15.0F, -9.0F, -1.0F, 0.0F, 26.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 0).m_171488_(10.0F, -9.0F, -1.0F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 17).m_171488_(0.0F, 1.0F, -1.0F, 10.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(15, 0).m_171488_(10.0F, -9.0F, -1.0F, 5.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 4).m_171488_(14.0F, 17.0F, -1.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 7.0F, -5.0F, 0.0F, 0.4363F, 0.0F));

        // Built from RightFrontLeg by negating x: a box spanning a to a+w on the right starts at
        // -(a+w) here. For example, the 10-wide bar at x 0 starts at x -10, and the pose flips to
        // x -2 and -0.4363.
        partdefinition.m_171599_("LeftFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-15.0F, -9.0F, -1.0F, 0.0F, 26.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 0).m_171480_().m_171488_(-10.0F, -9.0F, -1.0F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 17).m_171480_().m_171488_(-10.0F, 1.0F, -1.0F, 10.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(15, 0).m_171480_().m_171488_(-15.0F, -9.0F, -1.0F, 5.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 4).m_171480_().m_171488_(-15.0F, 17.0F, -1.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 7.0F, -5.0F, 0.0F, -0.4363F, 0.0F));

        // The boxes chain end to end. The 8-unit bar runs from x -0.1 to 7.9, and the next boxes
        // start at 7.9. The 2-wide box ends at 9.9, where a 16-tall box runs from y -2.4 to 13.6.
        // The last box spans x 8.9 to 9.9 at y 13.6. Shifting one corner means shifting the boxes
        // after it.
        partdefinition.m_171599_("RightMiddleLeg", CubeListBuilder.m_171558_().m_171514_(2, 27).m_171488_(-0.1F, -0.4F, -1.0F, 8.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 5).m_171488_(7.9F, -2.4F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(7.9F, -2.4F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 0).m_171488_(9.9F, -2.4F, -1.0F, 0.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 2).m_171488_(8.9F, 13.6F, -1.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.1F, 10.4F, 1.0F));

        // Mirror of RightMiddleLeg by negating x spans: the bar from -0.1 to 7.9 starts at -7.9,
        // and the boxes ending at 9.9 start at -9.9. The pose x becomes -3.1.
        partdefinition.m_171599_("LeftMiddleLeg", CubeListBuilder.m_171558_().m_171514_(2, 27).m_171480_().m_171488_(-7.9F, -0.4F, -1.0F, 8.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 5).m_171480_().m_171488_(-7.9F, -2.4F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171480_().m_171488_(-9.9F, -2.4F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 0).m_171480_().m_171488_(-9.9F, -2.4F, -1.0F, 0.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 2).m_171480_().m_171488_(-9.9F, 13.6F, -1.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.1F, 10.4F, 1.0F));

        // Same box list as RightMiddleLeg; only the pose differs, moved to z 8 with a last value
        // of -0.8727. A change to the leg shape must therefore be copied to all four middle legs.
        partdefinition.m_171599_("RightMiddleLeg2", CubeListBuilder.m_171558_().m_171514_(2, 27).m_171488_(-0.1F, -0.4F, -1.0F, 8.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 5).m_171488_(7.9F, -2.4F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(7.9F, -2.4F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 0).m_171488_(9.9F, -2.4F, -1.0F, 0.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 2).m_171488_(8.9F, 13.6F, -1.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1F, 10.4F, 8.0F, 0.0F, -0.8727F, 0.0F));

        // Mirrors RightMiddleLeg2 the same way LeftMiddleLeg mirrors RightMiddleLeg, with a pose
        // of x -3.1 and a last value of 0.8727.
        partdefinition.m_171599_("LeftMiddleLeg2", CubeListBuilder.m_171558_().m_171514_(2, 27).m_171480_().m_171488_(-7.9F, -0.4F, -1.0F, 8.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 5).m_171480_().m_171488_(-7.9F, -2.4F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171480_().m_171488_(-9.9F, -2.4F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 0).m_171480_().m_171488_(-9.9F, -2.4F, -1.0F, 0.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 2).m_171480_().m_171488_(-9.9F, 13.6F, -1.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.1F, 10.4F, 8.0F, 0.0F, 0.8727F, 0.0F));

        // The two 128 values are passed together with the mesh; the m_171514_ pairs above all stay
        // below 128, the largest being 56 and 67.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Left empty: the entity, limb swing, age and head angles change no part, so the model always
     * draws in the pose built by createBodyLayer.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Draws the ten fields one after another with identical arguments. Nested parts such as
     * cube_r1 are drawn through their parent, so only top-level parts need a call here. A new
     * top-level part needs a field, a constructor lookup and a call here.
     */
    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.bone.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        this.Wing.m_104306_(matrixStack, buffer, packedLight, packedOverlay,red,green,blue,alpha);
        this.Wing2.m_104306_(matrixStack, buffer, packedLight, packedOverlay,red,green,blue,alpha);
        this.Head.m_104306_(matrixStack, buffer, packedLight, packedOverlay,red,green,blue,alpha);
        this.RightFrontLeg.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        this.LeftFrontLeg.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        this.RightMiddleLeg.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        this.LeftMiddleLeg.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        this.RightMiddleLeg2.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        this.LeftMiddleLeg2.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
    }
}
