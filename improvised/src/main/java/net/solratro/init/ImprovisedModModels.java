/*
 * Supplies the client with the geometry of every custom entity and armor model by pairing each
 * model's layer location with its body-layer factory. The game calls the handler once while it
 * gathers layer definitions, keeps each location-to-factory pair, and later calls the factories
 * when it bakes models. Renderers elsewhere that ask for a baked part by LAYER_LOCATION depend on
 * the matching entry here. The class holds no state; the one static handler is its whole job.
 */
package net.solratro.init;

import net.solratro.client.model.ModelAirStrikeMissleEntity;
import net.solratro.client.model.ModelArtifice;
import net.solratro.client.model.ModelBoom;
import net.solratro.client.model.ModelCasing;
import net.solratro.client.model.ModelCherryBombEntity;
import net.solratro.client.model.ModelCustomModel;
import net.solratro.client.model.ModelEnforcerConstruct;
import net.solratro.client.model.ModelExplosiveBarrel;
import net.solratro.client.model.ModelFinalLandmite;
import net.solratro.client.model.ModelFlamethrower;
import net.solratro.client.model.ModelFlareExplosiveEntity_Converted;
import net.solratro.client.model.ModelHunter;
import net.solratro.client.model.ModelMechArtifice;
import net.solratro.client.model.ModelSentry;
import net.solratro.client.model.ModelSentrySpine;
import net.solratro.client.model.ModelThruster;
import net.solratro.client.model.Modelarmor_layer_1_Converted_Converted;
import net.solratro.client.model.Modelexoskeletalpropulsionunit;
import net.solratro.client.model.Modelmortargirl;
import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus with Dist.CLIENT means Forge finds and wires this class only on a
 * physical client, so a dedicated server never loads these client model classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModModels {
	/**
	 * Each call passes a method reference rather than a built layer, so createBodyLayer runs when
	 * the game builds its layers, not here; a model whose location is left out of this list has no
	 * definition to bake.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The location and the factory must come from the same model class, since the location is
		// the key renderers use to fetch the part that this factory's mesh defines.
		event.registerLayerDefinition(ModelSentrySpine.LAYER_LOCATION, ModelSentrySpine::createBodyLayer);
		event.registerLayerDefinition(Modelexoskeletalpropulsionunit.LAYER_LOCATION, Modelexoskeletalpropulsionunit::createBodyLayer);
		event.registerLayerDefinition(ModelCherryBombEntity.LAYER_LOCATION, ModelCherryBombEntity::createBodyLayer);
		event.registerLayerDefinition(ModelFinalLandmite.LAYER_LOCATION, ModelFinalLandmite::createBodyLayer);
		event.registerLayerDefinition(ModelHunter.LAYER_LOCATION, ModelHunter::createBodyLayer);
		event.registerLayerDefinition(Modelarmor_layer_1_Converted_Converted.LAYER_LOCATION, Modelarmor_layer_1_Converted_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelEnforcerConstruct.LAYER_LOCATION, ModelEnforcerConstruct::createBodyLayer);
		event.registerLayerDefinition(ModelBoom.LAYER_LOCATION, ModelBoom::createBodyLayer);
		event.registerLayerDefinition(ModelMechArtifice.LAYER_LOCATION, ModelMechArtifice::createBodyLayer);
		event.registerLayerDefinition(ModelFlareExplosiveEntity_Converted.LAYER_LOCATION, ModelFlareExplosiveEntity_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelSentry.LAYER_LOCATION, ModelSentry::createBodyLayer);
		event.registerLayerDefinition(ModelCasing.LAYER_LOCATION, ModelCasing::createBodyLayer);
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(ModelFlamethrower.LAYER_LOCATION, ModelFlamethrower::createBodyLayer);
		event.registerLayerDefinition(ModelAirStrikeMissleEntity.LAYER_LOCATION, ModelAirStrikeMissleEntity::createBodyLayer);
		event.registerLayerDefinition(Modelpipebombprojectile_Converted.LAYER_LOCATION, Modelpipebombprojectile_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelThruster.LAYER_LOCATION, ModelThruster::createBodyLayer);
		event.registerLayerDefinition(ModelArtifice.LAYER_LOCATION, ModelArtifice::createBodyLayer);
		event.registerLayerDefinition(ModelExplosiveBarrel.LAYER_LOCATION, ModelExplosiveBarrel::createBodyLayer);
		event.registerLayerDefinition(Modelmortargirl.LAYER_LOCATION, Modelmortargirl::createBodyLayer);
	}
}
