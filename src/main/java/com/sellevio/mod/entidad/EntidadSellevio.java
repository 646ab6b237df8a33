/*
 * Implements a tameable, flying, shoulder-riding bird mob whose plumage variant, held item,
 * dancing flag and partner UUID live in synched entity data so client and server read the same
 * values. The variant is picked from the biome at spawn, mixed from both parents when breeding,
 * and written to and read back from NBT. Player interaction is one entry point that tries, in
 * order, a food theft, seed taming, healing, breeding, a special-name check, then sit toggling or
 * shoulder riding before handing over to the parent class. The per-tick living update drives the
 * wing animation, the theft countdown, the sitting blend, the name bonus and a loneliness timer
 * that can kill a tamed bird. Advancement helpers keep a taming count and a one-time book flag in
 * each player's persistent data and can re-grant advancements from those saved values.
 */
package com.sellevio.mod.entidad;

import com.sellevio.mod.SellevioMod;
import com.sellevio.mod.entidad.ia.ObjetivoBaileApareamiento;
import com.sellevio.mod.entidad.ia.ObjetivoSeguirPareja;
import com.sellevio.mod.registro.ModEntidades;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Extends the shoulder-riding base and declares itself a flying animal; the flying state it
 * reports through m_29443_ is simply "not on the ground".
 */
public class EntidadSellevio extends ShoulderRidingEntity implements FlyingAnimal {

    // Datos sincronizados con el cliente
    private static final EntityDataAccessor<Integer> DATO_VARIANTE =
            SynchedEntityData.m_135353_(EntidadSellevio.class, EntityDataSerializers.f_135028_);
    /**
     * Holds the stolen food while the bird flees; an empty stack means the beak is free, which is
     * one of the conditions for starting another theft.
     */
    private static final EntityDataAccessor<ItemStack> DATO_ITEM_EN_PICO =
            SynchedEntityData.m_135353_(EntidadSellevio.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> DATO_BAILANDO =
            SynchedEntityData.m_135353_(EntidadSellevio.class, EntityDataSerializers.f_135035_);
    /**
     * The partner is kept as an optional UUID; obtenerIdentificadorPareja turns the empty case
     * into null, and tienePareja tests for that null.
     */
    private static final EntityDataAccessor<Optional<UUID>> DATO_PAREJA =
            SynchedEntityData.m_135353_(EntidadSellevio.class, EntityDataSerializers.f_135041_);

    // Semillas que atraen al sellevio
    private static final Ingredient INGREDIENTE_SEMILLAS = Ingredient.m_43929_(
            Items.f_42404_, Items.f_42578_,
            Items.f_42577_, Items.f_42733_, Items.f_271133_, Items.f_276594_
    );

    // Animación de aleteo
    public float rotacionAleteo;
    public float velocidadAleteo;
    /**
     * The previous-tick copies are written at the start of calcularAnimacionVuelo, before the
     * current values change, so both the old and new values are readable after each tick.
     */
    public float rotacionAleteoPrevia;
    public float velocidadAleteoPrevia;
    /**
     * Starts at 1 and decays by 10% per tick; being airborne pulls it back up, so it controls how
     * fast rotacionAleteo advances.
     */
    private float multiplicadorAleteo = 1f;

    // Animación sentado
    private float progresoSentado;

    // Sistema de robo de comida
    private int tiempoHuyendoConComida = 0;

    /**
     * 72000 ticks is three 24000-tick days; at 20 ticks per second that is one hour of play, or
     * 3600 loneliness checks of 20 ticks each.
     */
    public static final int TICKS_TRES_DIAS_MINECRAFT = 72000; // 3 días de Minecraft
    /**
     * Counts lonely ticks in steps of 20; it drops to zero as soon as another living sellevio is
     * found nearby, and it is saved to NBT so the count survives reloads.
     */
    private int tiempoEnSoledad = 0; // Contador de soledad
    /**
     * Guards the one-time health bonus for the special name; it is saved to NBT and cleared
     * whenever a custom name is set.
     */
    private boolean bonoVidaLolitoAplicado = false;

    /**
     * Swaps in a flying move control with a turn limit of 10 and no hovering in place, and gives
     * fire-danger, fire-damage and cocoa nodes a negative pathfinding malus, which makes the
     * pathfinder treat them as impassable.
     */
    public EntidadSellevio(EntityType<? extends EntidadSellevio> tipoEntidad, Level nivel) {
        super(tipoEntidad, nivel);
        this.f_21342_ = new FlyingMoveControl(this, 10, false);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0f);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0f);
        this.m_21441_(BlockPathTypes.COCOA, -1.0f);
    }

    // --- ATRIBUTOS ---
    public static AttributeSupplier.Builder crearAtributosBase() {
        // Starts from the base mob attributes and overrides three values; the first one (6.0) is
        // the same attribute that comprobarSecretoLolito raises to 15 as a health bonus.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22280_, 0.45D)
                .m_22268_(Attributes.f_22279_, 0.2D);
    }

    // --- IA ---
    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete for the same control flags, so panicking and
        // floating at priority 0 override everything registered below.
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0f));
        // The mating dance sits at priority 2, ahead of sitting, owner following and partner
        // following.
        this.f_21345_.m_25352_(2, new ObjetivoBaileApareamiento(this, 1.25D));

        // 1. Objetivo para Sentarse
        this.f_21345_.m_25352_(3, new SitWhenOrderedToGoal(this));

        // Shares priority 3 with sitting; speed 1.0, it starts following beyond 5 blocks, stops
        // within 1, and the final true lets it fly to the owner.
        this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1.0D, 5.0F, 1.0F, true));

        this.f_21345_.m_25352_(4, new ObjetivoSeguirPareja(this, 1.15D, 2.0f, 16.0f));

        // Lures with the same seed set used for taming and breeding; the false argument means a
        // moving player does not scare it off.
        this.f_21345_.m_25352_(5, new TemptGoal(this, 1.1D, INGREDIENTE_SEMILLAS, false));

        this.f_21345_.m_25352_(6, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        // Follows other mobs at speed 1.0, stopping 3 blocks away and searching within 7.
        this.f_21345_.m_25352_(7, new FollowMobGoal(this, 1.0D, 3.0f, 7.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Override
    protected PathNavigation m_6037_(Level nivel) {
        // The flying navigator is set up so the bird can pass through doors and float, but not open
        // doors.
        FlyingPathNavigation navegacionAerea = new FlyingPathNavigation(this, nivel);
        navegacionAerea.m_26440_(false);
        navegacionAerea.m_7008_(true);
        navegacionAerea.m_26443_(true);
        return navegacionAerea;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These defaults hold until spawn setup or NBT loading overwrites them: the ancestral
        // variant, an empty beak, not dancing and no partner.
        this.f_19804_.m_135372_(DATO_VARIANTE, VarianteSellevio.ANCESTRAL.obtenerIdentificador());
        this.f_19804_.m_135372_(DATO_ITEM_EN_PICO, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATO_BAILANDO, false);
        this.f_19804_.m_135372_(DATO_PAREJA, Optional.empty());
    }

    // --- VARIANTES ---
    public VarianteSellevio obtenerVariante() {
        // asignarVariante stores obtenerIdentificador, and this getter maps the number back
        // through porIndice, so a variant survives the round trip only while those two agree.
        return VarianteSellevio.porIndice(this.f_19804_.m_135370_(DATO_VARIANTE));
    }

    public void asignarVariante(VarianteSellevio nuevaVariante) {
        this.f_19804_.m_135381_(DATO_VARIANTE, nuevaVariante.obtenerIdentificador());
    }

    // --- GETTERS / SETTERS ---
    public ItemStack obtenerItemEnPico() {
        return this.f_19804_.m_135370_(DATO_ITEM_EN_PICO);
    }

    public void asignarItemEnPico(ItemStack item) {
        this.f_19804_.m_135381_(DATO_ITEM_EN_PICO, item);
    }

    public boolean estaBailando() {
        return this.f_19804_.m_135370_(DATO_BAILANDO);
    }

    public void asignarBailando(boolean bailando) {
        this.f_19804_.m_135381_(DATO_BAILANDO, bailando);
    }

    public boolean tienePareja() {
        return this.obtenerIdentificadorPareja() != null;
    }

    @Nullable
    public UUID obtenerIdentificadorPareja() {
        return this.f_19804_.m_135370_(DATO_PAREJA).orElse(null);
    }

    /**
     * Passing null clears the partner because Optional.ofNullable maps it to an empty value.
     */
    public void asignarPareja(@Nullable UUID idNuevaPareja) {
        this.f_19804_.m_135381_(DATO_PAREJA, Optional.ofNullable(idNuevaPareja));
    }

    /**
     * Ranges from 0 to 1 and is stepped each tick in m_8107_; it is read-only from outside.
     */
    public float obtenerProgresoSentado() {
        return this.progresoSentado;
    }

    // --- MECÁNICAS ---
    @Override
    public boolean m_142535_(float distanciaCaida, float multiplicador, DamageSource fuenteDanio) {
        // Returning false without calling the parent means no fall damage is applied through this
        // path.
        return false;
    }

    @Override
    protected void m_7840_(double desplazamientoY, boolean enSuelo,
                           BlockState estadoBloque, BlockPos posicion) {
        // Clears the accumulated fall distance on every fall check, so there is no stored fall
        // left to apply on landing.
        this.m_183634_();
    }

    @Override
    public InteractionResult m_6071_(Player jugador, InteractionHand mano) {
        // The order of the checks below matters: a theft roll first, then seed taming, healing and
        // breeding, then the name check, then owner sit or shoulder handling; each branch that
        // returns stops the rest.
        ItemStack itemEnMano = jugador.m_21120_(mano);

        // 1. LÓGICA DE ROBO DE COMIDA (10% de probabilidad)
        boolean tieneComida = itemEnMano.m_41614_() || INGREDIENTE_SEMILLAS.test(itemEnMano);
        // A theft needs food or seeds in hand, no theft in progress and an empty beak, so a bird
        // that is already fleeing with food can't steal again.
        if (tieneComida && this.tiempoHuyendoConComida <= 0 && this.obtenerItemEnPico().m_41619_()) {
            // Only the server rolls, as with taming. The bound of 10 gives 0..9, so matching zero is
            // the 1-in-10 chance named above.
            if (!this.m_9236_().f_46443_ && this.f_19796_.m_188503_(10) == 0) {
                // Copies a single item into the beak; the player's stack shrinks only outside
                // creative mode, so creative players keep theirs while the bird still gets one.
                ItemStack comidaRobada = itemEnMano.m_255036_(1);

                if (!jugador.m_150110_().f_35937_) {
                    itemEnMano.m_41774_(1);
                }

                robarComidaYEscapar(jugador, comidaRobada);
                // Returning here skips taming and feeding, so a stolen seed does not count toward
                // taming.
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        }

        // 2. ALIMENTACIÓN NORMAL
        if (INGREDIENTE_SEMILLAS.test(itemEnMano)) {
            if (!this.m_21824_()) {
                if (!jugador.m_150110_().f_35937_) {
                    itemEnMano.m_41774_(1);
                }

                // The pitch is 1 plus (a − b) × 0.2 with a and b in [0, 1), so it falls between
                // 0.8 and 1.2; for example, a = 0.9 and b = 0.4 give 1.1.
                if (!this.m_20067_()) {
                    this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(),
                            this.m_20189_(), SoundEvents.f_12190_, this.m_5720_(),
                            1.0F, 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);
                }

                if (!this.m_9236_().f_46443_) {
                    // A bound of 3 gives 0..2, so about one seed in three tames the bird; entity
                    // event 7 is sent on success and event 6 on failure for the client to display.
                    if (this.f_19796_.m_188503_(3) == 0) {
                        this.m_21828_(jugador);
                        this.m_9236_().m_7605_(this, (byte)7);
                        if (jugador instanceof ServerPlayer jugadorServidor) {
                            // The taming counter and advancements are only touched when the player
                            // is server-side.
                            registrarDomesticacionParaLogros(jugadorServidor);
                        }
                    } else {
                        this.m_9236_().m_7605_(this, (byte)6);
                    }
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // A tamed bird below max health is healed 2 points per seed; healing comes before
            // breeding, so a hurt bird can't be put in love until it is full.
            if (this.m_21223_() < this.m_21233_()) {
                if (!jugador.m_150110_().f_35937_) {
                    itemEnMano.m_41774_(1);
                }
                this.m_5634_(2F);
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(),
                        this.m_20189_(), SoundEvents.f_12190_, this.m_5720_(), 1.0F, 1.0F);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // Age 0 is an adult with no breeding cooldown, and a bird already in love is skipped
            // so a second seed isn't spent; a tamed, full-health bird that fails this test carries
            // on to the branches below with the seed still in hand.
            if (this.m_146764_() == 0 && !this.m_27593_()) {
                if (!jugador.m_150110_().f_35937_) {
                    itemEnMano.m_41774_(1);
                }
                // Sitting is cleared before love mode is set.
                this.m_21839_(false);
                m_27595_(jugador);
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(),
                        this.m_20189_(), SoundEvents.f_12188_, this.m_5720_(), 1.0F, 1.4F);
                this.m_9236_().m_7605_(this, (byte)7);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        }

        // --- LÓGICA SECRETA DE LOS NOMBRES LOLITO / LOLILLO CON PLACA ---
        if (itemEnMano.m_150930_(Items.f_42656_) && itemEnMano.m_41788_()) {
            // The text is trimmed and lowercased, so "  LoLiTo " matches; nothing is consumed or
            // returned here, so control carries on to the owner branch and the parent call.
            String textoEtiqueta = itemEnMano.m_41786_().getString().trim().toLowerCase();
            if (textoEtiqueta.equals("lolito") || textoEtiqueta.equals("lolillo")) {
                // Passes the interacting player so the advancement and book go to them rather than
                // to the owner.
                otorgarLogroPorSiempre(jugador);

            }
        }

        // With an empty or non-food hand, the owner toggles sitting. Holding shift or crouching
        // instead tries to set the bird on the shoulder.
        if (this.m_21824_() && this.m_21830_(jugador)) {
            // Either check being true sends the owner to the shoulder branch instead of toggling
            // sitting.
            if (!jugador.m_6144_() && !jugador.m_6047_()) {
                if (!this.m_9236_().f_46443_) {
                    boolean estabaSentado = this.m_21827_();
                    this.m_21839_(!estabaSentado);
                    // Jumping is cleared and navigation is stopped so the bird doesn't keep moving
                    // after the sit state flips.
                    this.f_20899_ = false;

                    this.f_21344_.m_26573_();

                    // The pitch is 1.2 when the bird stands up and 0.9 when it sits down, so the
                    // two actions sound different.
                    this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(),
                            this.m_20189_(), SoundEvents.f_12226_, this.m_5720_(), 0.5F,
                            estabaSentado ? 1.2F : 0.9F);
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            } else {
                if (!this.m_9236_().f_46443_ && jugador instanceof ServerPlayer jugadorServidor) {
                    // The sound plays only when the bird was actually placed on the shoulder.
                    if (this.m_29895_(jugadorServidor)) {
                        this.m_9236_().m_6263_(null, jugador.m_20185_(), jugador.m_20186_(),
                                jugador.m_20189_(), SoundEvents.f_12191_, this.m_5720_(), 0.7F, 1.2F);
                    }
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        }

        // Reached by non-owners and by any hand this method didn't handle above.
        return super.m_6071_(jugador, mano);
    }

    /**
     * Controla quiénes pueden acoplarse. Bloquea estrictamente a los animales distintos a los Sellevio
     * y únicamente empareja a los Sellevio que están en celo.
     */
    @Override
    public boolean m_7848_(Animal otraEntidad) {
        // Rejecting itself stops a bird from being paired with itself.
        if (otraEntidad == this) return false;

        // Si la otra entidad es nuestro Sellevio personalizado, requerimos que ambos estén en celo
        if (otraEntidad instanceof EntidadSellevio otraAve) {
            // Both birds must be in love; tame state, age and sitting are not checked in this
            // method.
            return this.m_27593_() && otraAve.m_27593_();
        }

        // Si la entidad no es un Sellevio (ej. el cerdo, la vaca o la gallina), rechazamos el apareamiento
        return false;
    }

    private void robarComidaYEscapar(Player jugador, ItemStack comidaRobada) {
        this.asignarItemEnPico(comidaRobada);
        this.m_21839_(false);
        // 90 ticks is 4.5 seconds; m_8107_ counts this down and eats the food when it reaches
        // zero.
        this.tiempoHuyendoConComida = 90;

        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(),
                this.m_20189_(), SoundEvents.f_12191_, this.m_5720_(), 1.0F, 1.4F);

        // Picks a random point up to 14 blocks horizontally and 6 vertically away from the player;
        // if none is found, the bird stays put but still holds the food and the countdown still
        // runs.
        Vec3 destinoEscape = DefaultRandomPos.m_148407_(this, 14, 6, jugador.m_20182_());
        if (destinoEscape != null) {
            this.m_21573_().m_26519_(destinoEscape.f_82479_, destinoEscape.f_82480_, destinoEscape.f_82481_, 1.35D);
        }

        // Particles are sent only from the server level, which then shows them to clients.
        if (this.m_9236_() instanceof ServerLevel servidor) {
            servidor.m_8767_(ParticleTypes.f_123759_,
                    this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                    8, 0.2, 0.2, 0.2, 0.05);
        }
    }

    @Override
    public boolean m_6898_(ItemStack pilaItem) {
        // Uses the same seed set as tempting and taming, so anything the bird can be lured with
        // also counts as its food.
        return INGREDIENTE_SEMILLAS.test(pilaItem);
    }

    // --- CRÍA Y HERENCIA GENÉTICA UNIFICADA ---
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel nivelServidor, AgeableMob parejaAnimal) {
        // If creation fails, null is returned and no variant is set.
        EntidadSellevio cria = ModEntidades.SELLEVIO.get().m_20615_(nivelServidor);

        // If the entity can't be created, null is returned and no variant is set.
        if (cria != null) {
            VarianteSellevio variantePadre1 = this.obtenerVariante();
            // A partner that isn't a sellevio makes the first parent's variant count twice.
            VarianteSellevio variantePadre2 = (parejaAnimal instanceof EntidadSellevio otraAve)
                    ? otraAve.obtenerVariante() : variantePadre1;

            // The mix uses this parent's random source, so the chick's variant depends on both
            // parents' variants and that roll.
            VarianteSellevio varianteCria = VarianteSellevio.combinarGenetica(variantePadre1, variantePadre2, this.f_19796_);
            cria.asignarVariante(varianteCria);
            cria.m_6863_(true);

            // Only this parent's tame state is checked; when it is tamed, the chick inherits its
            // owner UUID and is marked tamed.
            if (this.m_21824_()) {
                cria.m_21816_(this.m_21805_());
                cria.m_7105_(true);
            }
        }
        return cria;
    }

    // --- CICLO DE VIDA ---
    @Override
    public void m_8107_() {
        super.m_8107_();
        // The wing animation runs every tick on both sides before the theft, sitting and
        // loneliness logic.
        calcularAnimacionVuelo();

        // The zero branch runs only on the tick the counter reaches 0, so the food is eaten once
        // per theft; for example, a theft sets 90 and the food is eaten 90 living ticks later.
        if (this.tiempoHuyendoConComida > 0) {
            this.tiempoHuyendoConComida--;
            if (this.tiempoHuyendoConComida == 0) {
                this.m_21573_().m_26573_();
                ItemStack comidaEnPico = this.obtenerItemEnPico();
                if (!comidaEnPico.m_41619_()) {
                    this.m_5496_(SoundEvents.f_12190_, 1.0f, 1.0f);
                    if (this.m_9236_() instanceof ServerLevel servidor) {
                        servidor.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, comidaEnPico),
                                this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                                12, 0.15, 0.15, 0.15, 0.05);
                    }
                    // Eating heals 2 points and empties the beak, which also frees the bird to
                    // steal again.
                    this.m_5634_(2f);
                    this.asignarItemEnPico(ItemStack.f_41583_);
                }
            }
        }

        if (this.m_21827_()) {
            // Moves 0.18 per tick toward 1 while sitting and toward 0 while standing; from 0 it
            // reads 0.18, 0.36, 0.54, 0.72 and 0.90, then clamps to 1.0 on the sixth tick.
            if (this.progresoSentado < 1.0f) {
                this.progresoSentado = Math.min(1.0f, this.progresoSentado + 0.18f);
            }
        } else {
            if (this.progresoSentado > 0.0f) {
                this.progresoSentado = Math.max(0.0f, this.progresoSentado - 0.18f);
            }
        }

        // Both checks are called every tick on both sides, but each returns early on the client.
        comprobarSecretoLolito();
        comprobarSoledad();

        // Client only: a 1-in-120 roll per tick gives a particle about once every 6 seconds on
        // average while a partner is set.
        if (this.m_9236_().f_46443_ && this.tienePareja() && this.f_19796_.m_188503_(120) == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123750_,
                    this.m_20208_(0.5), this.m_20186_() + 0.6, this.m_20262_(0.5),
                    0, 0.05, 0);
        }
    }

    private void comprobarSoledad() {
        if (this.m_9236_().f_46443_) return; // Ejecutar solo en el servidor
        // Wild birds never accumulate loneliness, so only tamed ones can die from it.
        if (!this.m_21824_()) return; // Solo aplicar a sellevio domesticados

        // Revisamos cada 20 ticks (1 segundo) para optimizar el rendimiento
        if (this.f_19797_ % 20 != 0) return;

        // The search box is the bird's own bounding box grown 18 blocks on every side, so it is a
        // cube rather than a sphere and it includes this bird itself.
        boolean tieneCompañeroCerca = false;
        // Buscamos a otros sellevio en un radio de 18 bloques
        List<EntidadSellevio> sellevioCercanos = this.m_9236_().m_45976_(
                EntidadSellevio.class,
                this.m_20191_().m_82400_(18.0)
        );

        for (EntidadSellevio otro : sellevioCercanos) {
            // Skips itself and dead entities; any living sellevio, tame or wild, counts as
            // company.
            if (otro != this && otro.m_6084_()) {
                tieneCompañeroCerca = true;
                break;
            }
        }

        if (tieneCompañeroCerca) {
            // Si encuentra compañía, anula el contador inmediatamente
            if (this.tiempoEnSoledad > 0) {
                this.tiempoEnSoledad = 0;
            }
        } else {
            // Si está solo, suma los 20 ticks transcurridos desde la última revisión
            this.tiempoEnSoledad += 20;

            // A partir de 2 días en soledad muestra partículas de tristeza
            if (this.tiempoEnSoledad >= 48000 && this.f_19796_.m_188503_(5) == 0) {
                // From 48000 lonely ticks (two days) each check has a 1-in-5 chance of particles,
                // so about one burst every 100 ticks.
                if (this.m_9236_() instanceof ServerLevel servidor) {
                    servidor.m_8767_(ParticleTypes.f_123762_,
                            this.m_20185_(), this.m_20186_() + 0.35, this.m_20189_(),
                            2, 0.1, 0.1, 0.1, 0.02);
                }
            }

            // Si ha superado los 3 días en soledad, muere de pena
            if (this.tiempoEnSoledad >= TICKS_TRES_DIAS_MINECRAFT) {
                // For example, an hour alone gives 3600 checks × 20 = 72000, which reaches the
                // threshold.
                this.morirDePena();
            }
        }
    }

    private void morirDePena() {
        if (this.m_9236_() instanceof ServerLevel servidor) {
            // Avisamos al dueño antes de que se muera
            LivingEntity dueno = this.m_269323_();
            if (dueno instanceof ServerPlayer jugadorDueno) {
                jugadorDueno.m_213846_(Component.m_237113_("§cTu sellevio ha muerto de pena tras pasar 3 días solo sin pareja..."));
            }

            // Partículas de "humo" más oscuro al morir
            servidor.m_8767_(ParticleTypes.f_123759_,
                    this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                    12, 0.25, 0.25, 0.25, 0.05);

            this.m_5496_(SoundEvents.f_12189_, 1.0f, 0.85f);
            // The particles and sound are issued first so they come from the bird's position
            // before it is killed.
            this.m_6074_(); // Mata al sellevio
        }
    }

    private void comprobarSecretoLolito() {
        // Server only, so the bonus and any advancement happen once, in the authoritative world.
        if (this.m_9236_().f_46443_) return;

        if (this.m_8077_()) {
            String nombre = this.m_7770_().getString().trim().toLowerCase();
            boolean esNombreEspecial = nombre.equals("lolito") || nombre.equals("lolillo");

            // Si tiene el nombre especial, otorgamos el logro en cualquier momento (incluso a los Lutinos)
            if (esNombreEspecial) {
                // Runs on every server tick while the name matches; repeats add nothing because
                // otorgarLogroDirecto skips advancements that are already done and the book is
                // guarded by a per-player flag.
                otorgarLogroPorSiempre(null);

                // El bono de vida se sigue limitando al modelo Ancestral original
                if (this.obtenerVariante() == VarianteSellevio.ANCESTRAL && !this.bonoVidaLolitoAplicado) {
                    // The flag is set before health changes so the bonus applies once per naming;
                    // m_6593_ clears it on every rename.
                    this.bonoVidaLolitoAplicado = true;

                    AttributeInstance atributoVida = this.m_21051_(Attributes.f_22276_);
                    if (atributoVida != null) {
                        // Sets the base of that attribute to 15 and fills current health to match,
                        // so a bird at 6 becomes 15 out of 15.
                        atributoVida.m_22100_(15.0D);
                        this.m_21153_(15.0f);
                    }

                    if (this.m_9236_() instanceof ServerLevel nivelServidor) {
                        nivelServidor.m_8767_(ParticleTypes.f_123767_,
                                this.m_20185_(), this.m_20186_() + 0.4, this.m_20189_(),
                                16, 0.3, 0.3, 0.3, 0.05);
                    }
                    this.m_5496_(SoundEvents.f_12275_, 0.8f, 1.3f);
                }
            }
        }
    }

    /**
     * Otorga el logro "por_siempre" y genera automáticamente
     * un Libro Escrito con el mensaje conmemorativo. Acepta un jugador opcional
     * para lanzar la entrega directa si el jugador ya está interactuando.
     */
    private void otorgarLogroPorSiempre(@Nullable Player jugadorInteraccion) {
        // Prefers the interacting player and falls back to the owner; if neither is a server-side
        // player, nothing is granted or given.
        ServerPlayer jugadorServidor = null;

        if (jugadorInteraccion instanceof ServerPlayer jugadorQueInteractua) {
            jugadorServidor = jugadorQueInteractua;
        } else if (this.m_269323_() instanceof ServerPlayer jugadorDueno) {
            jugadorServidor = jugadorDueno;
        }

        if (jugadorServidor != null) {
            otorgarLogroDirecto(jugadorServidor, "por_siempre", "nombrar_lolito");

            // Evitamos entregar el libro dos veces al mismo jugador
            if (!jugadorServidor.getPersistentData().m_128471_("LibroLolitoEntregado")) {
                // The flag lives in the player's persistent data, so each player gets at most one
                // book no matter which bird triggers it.
                jugadorServidor.getPersistentData().m_128379_("LibroLolitoEntregado", true);

                // 1. Creamos el Libro Escrito
                ItemStack libroConmemorativo = new ItemStack(Items.f_42615_);
                CompoundTag datosLibro = new CompoundTag();
                // The written book is built as raw NBT: a title, an author and a list of page
                // strings under "pages".
                datosLibro.m_128359_("title", "Para Lolito");

                // 2. Ponemos de autor al jugador
                datosLibro.m_128359_("author", jugadorServidor.m_7755_().getString());

                // 3. Escribimos las 4 páginas conmemorativas
                ListTag listaPaginas = new ListTag();

                listaPaginas.add(StringTag.m_129297_("Fuiste de lo más bonito que me llegó en la vida. Recuerdo cuando apareciste por primera vez en mi balcón así de repente; al principio me veías con miedo, pero poco a poco fuimos mejorando nuestra afinidad y me cogiste más cariño."));

                listaPaginas.add(StringTag.m_129297_("Me encantaba lo feliz que te ponías al verme entrar a casa, me encantaba cómo te ponías en mi hombro como un pirata, me encantaba cuando me robabas las pipas que yo comía, jeje, eras perfecto."));

                listaPaginas.add(StringTag.m_129297_("Pero un día, por culpa de un accidente y un descuido, te diste un golpe muy fuerte. Te llevamos al veterinario y todo parecía perfecto, pero una hora antes de irte a recoger me dieron la triste noticia: tu cuerpo no pudo aguantar más y perdiste la batalla."));

                listaPaginas.add(StringTag.m_129297_("Eres un gran luchador, siempre te voy a querer y amar infinito.\n\nMuchas gracias por todo, Lolito.\n10-09-2026.\nR.I.P."));

                datosLibro.m_128365_("pages", listaPaginas);
                libroConmemorativo.m_41751_(datosLibro);

                // 4. Lo enviamos a su mochila o lo tiramos a sus pies
                if (!jugadorServidor.m_150109_().m_36054_(libroConmemorativo)) {
                    jugadorServidor.m_36176_(libroConmemorativo, false);
                }
            }
        }
    }

    /**
     * Gestiona el progreso del árbol de logros y el contador escalonado de domesticación.
     */
    private void registrarDomesticacionParaLogros(ServerPlayer jugador) {
        // Both grants are repeated on every taming; otorgarLogroDirecto ignores them once they are
        // done.
        otorgarLogroDirecto(jugador, "root", "entrar_al_mundo");
        otorgarLogroDirecto(jugador, "encontrar_bandada", "domesticar_sellevio");

        CompoundTag datosPersistentes = jugador.getPersistentData();
        // A missing key reads as 0, so the first taming stores 1; going from 9 to 10 grants the
        // ten-tamings advancement, and the 100 threshold works the same way.
        int totalDomesticados = datosPersistentes.m_128451_("SellevioDomesticados") + 1;
        datosPersistentes.m_128405_("SellevioDomesticados", totalDomesticados);

        if (totalDomesticados >= 10) {
            otorgarLogroDirecto(jugador, "amor_por_sellevio", "domesticar_10");
        }
        if (totalDomesticados >= 100) {
            otorgarLogroDirecto(jugador, "loco_por_sellevio", "domesticar_100");
        }
    }

    /**
     * Valida y otorga logros al conectarse el jugador basándose en sus registros guardados.
     */
    public static void sincronizarLogrosAlConectar(ServerPlayer jugador) {
        // Todo jugador que se conecta tiene registrado el logro root siempre
        otorgarLogroDirecto(jugador, "root", "entrar_al_mundo");

        // Rebuilds advancements from the same saved keys that the taming and book code write, so
        // progress recorded there can be granted again to a player who lacks it.
        CompoundTag datosPersistentes = jugador.getPersistentData();
        int totalDomesticados = datosPersistentes.m_128451_("SellevioDomesticados");

        // Si hay al menos 1, le desbloqueamos el logro de Encontrar Bandada
        if (totalDomesticados >= 1) {
            otorgarLogroDirecto(jugador, "encontrar_bandada", "domesticar_sellevio");
        }
        if (totalDomesticados >= 10) {
            otorgarLogroDirecto(jugador, "amor_por_sellevio", "domesticar_10");
        }
        if (totalDomesticados >= 100) {
            otorgarLogroDirecto(jugador, "loco_por_sellevio", "domesticar_100");
        }
        // The name advancement is tied to the book flag, not to any bird, because the flag is the
        // only record kept per player.
        if (datosPersistentes.m_128471_("LibroLolitoEntregado")) {
            otorgarLogroDirecto(jugador, "por_siempre", "nombrar_lolito");
        }
    }

    /**
     * Fuerza el otorgamiento de un logro específico y su criterio a un jugador.
     */
    public static void otorgarLogroDirecto(ServerPlayer jugador, String identificadorLogro, String identificadorCriterio) {
        // The id is namespaced by the mod id. An unknown id returns null and is skipped quietly.
        Advancement logro = jugador.f_8924_.m_129889_().m_136041_(new ResourceLocation(SellevioMod.MOD_ID, identificadorLogro));
        // An id with no matching advancement is skipped without an error.
        if (logro != null) {
            AdvancementProgress progreso = jugador.m_8960_().m_135996_(logro);
            // Awarding is skipped once the advancement is complete, so repeated calls each tick or
            // each taming do nothing.
            if (!progreso.m_8193_()) {
                jugador.m_8960_().m_135988_(logro, identificadorCriterio);
            }
        }
    }

    @Override
    public void m_6593_(@Nullable Component nombrePersonalizado) {
        // Clearing the flag doesn't lower a raised max health; it only lets comprobarSecretoLolito
        // apply the bonus again on its next pass if the new name still qualifies.
        super.m_6593_(nombrePersonalizado);
        this.bonoVidaLolitoAplicado = false;
    }


    private void calcularAnimacionVuelo() {
        this.rotacionAleteoPrevia = this.rotacionAleteo;
        this.velocidadAleteoPrevia = this.velocidadAleteo;

        // The speed gains 1.2 per tick in the air when not riding and loses 0.3 otherwise, clamped
        // to 0..1; taking off jumps straight to 1, and landing decays it 1 → 0.7 → 0.4 → 0.1 → 0
        // over four ticks.
        this.velocidadAleteo += ((!this.m_20096_() && !this.m_20159_()) ? 4 : -1) * 0.3f;
        this.velocidadAleteo = Mth.m_14036_(this.velocidadAleteo, 0.0f, 1.0f);

        // In the air it is reset to 1 and then scaled by 0.9 below, so while airborne it stays at
        // 0.9 and the rotation advances 1.8 per tick; on the ground it shrinks 10% per tick and
        // the wings slow down.
        if (!this.m_20096_() && this.multiplicadorAleteo < 1.0f) {
            this.multiplicadorAleteo = 1.0f;
        }
        this.multiplicadorAleteo *= 0.9f;

        Vec3 movimiento = this.m_20184_();
        // Downward speed is multiplied by 0.6 on every airborne tick, which turns falling into a
        // glide; for example, −0.5 becomes −0.3.
        if (!this.m_20096_() && movimiento.f_82480_ < 0.0d) {
            this.m_20256_(movimiento.m_82542_(1.0d, 0.6d, 1.0d));
        }

        this.rotacionAleteo += this.multiplicadorAleteo * 2.0f;
    }

    @Override
    public boolean m_29443_() {
        return !this.m_20096_();
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12188_; }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource fuenteDanio) { return SoundEvents.f_12192_; }

    @Nullable
    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12189_; }

    @Override
    protected void m_7355_(BlockPos posicion, BlockState estadoBloque) {
        // A volume of 0.15 keeps the step sound quiet.
        this.m_5496_(SoundEvents.f_12226_, 0.15F, 1.0F);
    }

    // --- NBT ---
    @Override
    public void m_7380_(CompoundTag etiqueta) {
        super.m_7380_(etiqueta);
        // The variant is stored by its identifier; the beak item and partner are written only when
        // present.
        etiqueta.m_128405_("VariantePlumaje", this.obtenerVariante().obtenerIdentificador());
        etiqueta.m_128379_("BonoVidaLolito", this.bonoVidaLolitoAplicado);
        etiqueta.m_128405_("TiempoHuidaComida", this.tiempoHuyendoConComida);
        etiqueta.m_128405_("TiempoEnSoledad", this.tiempoEnSoledad);
        if (!this.obtenerItemEnPico().m_41619_()) {
            etiqueta.m_128365_("ItemEnPico", this.obtenerItemEnPico().m_41739_(new CompoundTag()));
        }
        if (this.tienePareja()) {
            etiqueta.m_128362_("ParejaUUID", this.obtenerIdentificadorPareja());
        }
    }

    @Override
    public void m_7378_(CompoundTag etiqueta) {
        super.m_7378_(etiqueta);
        // Each key is read only if it is present, so older or partial tags keep the defaults
        // registered in m_8097_.
        if (etiqueta.m_128441_("VariantePlumaje")) {
            this.asignarVariante(VarianteSellevio.porIndice(etiqueta.m_128451_("VariantePlumaje")));
        }
        if (etiqueta.m_128441_("BonoVidaLolito")) {
            this.bonoVidaLolitoAplicado = etiqueta.m_128471_("BonoVidaLolito");
        }
        if (etiqueta.m_128441_("TiempoHuidaComida")) {
            this.tiempoHuyendoConComida = etiqueta.m_128451_("TiempoHuidaComida");
        }
        if (etiqueta.m_128441_("TiempoEnSoledad")) {
            this.tiempoEnSoledad = etiqueta.m_128451_("TiempoEnSoledad");
        }
        if (etiqueta.m_128441_("ItemEnPico")) {
            this.asignarItemEnPico(ItemStack.m_41712_(etiqueta.m_128469_("ItemEnPico")));
        }
        // Uses the UUID-specific presence check to match how the partner is written in m_7380_.
        if (etiqueta.m_128403_("ParejaUUID")) {
            this.asignarPareja(etiqueta.m_128342_("ParejaUUID"));
        }
    }

    // --- SPAWN ---
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor nivel, DifficultyInstance dificultad,
                                  MobSpawnType tipoSpawn, @Nullable SpawnGroupData datosGrupo,
                                  @Nullable CompoundTag datosExtra) {
        // The biome at the bird's block position decides the variant; the checks run top to bottom
        // and the first match wins, so a biome caught by a specific entry never reaches the tag
        // checks.
        Holder<Biome> contenedorBioma = nivel.m_204166_(this.m_20183_());
        VarianteSellevio varianteAsignada = VarianteSellevio.ANCESTRAL;

        if (contenedorBioma.m_203565_(Biomes.f_186754_)) {
            // Each two-way choice is a single random boolean, so it is 50/50.
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.LUTINO : VarianteSellevio.LIMA_PASTEL;
        } else if (contenedorBioma.m_203565_(Biomes.f_186765_)) {
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.TURQUESA : VarianteSellevio.ARLEQUIN;
        } else if (contenedorBioma.m_203565_(Biomes.f_186759_) || contenedorBioma.m_203565_(Biomes.f_186758_)) {
            varianteAsignada = VarianteSellevio.GRIS_PIZARRA;
        } else if (contenedorBioma.m_203565_(Biomes.f_186755_)) {
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.VIOLETA : VarianteSellevio.CREMINO;
        } else if (contenedorBioma.m_203565_(Biomes.f_186757_) || contenedorBioma.m_203565_(Biomes.f_48182_)) {
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.AZUL : VarianteSellevio.ALBINO;
        } else if (contenedorBioma.m_203565_(Biomes.f_186761_) || contenedorBioma.m_203565_(Biomes.f_186756_)) {
            varianteAsignada = VarianteSellevio.ALBINO;
        } else if (contenedorBioma.m_203565_(Biomes.f_48152_)) {
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.AZUL : VarianteSellevio.VIOLETA;
        } else if (contenedorBioma.m_203565_(Biomes.f_48211_) || contenedorBioma.m_203565_(Biomes.f_48172_)) {
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.TURQUESA : VarianteSellevio.ALBINO;
        } else if (contenedorBioma.m_203656_(BiomeTags.f_215816_)) {
            varianteAsignada = this.f_19796_.m_188499_() ? VarianteSellevio.LUTINO : VarianteSellevio.ARLEQUIN_SOL;
        } else if (contenedorBioma.m_203656_(BiomeTags.f_207610_)) {
            // Matching this tag gives the same variant as the default, but it stops the random
            // fallback below.
            varianteAsignada = VarianteSellevio.ANCESTRAL;
        } else {
            VarianteSellevio[] variantesGenericas = {
                    VarianteSellevio.ANCESTRAL, VarianteSellevio.AZUL, VarianteSellevio.LUTINO,
                    VarianteSellevio.TURQUESA, VarianteSellevio.ALBINO
            };
            // The fallback picks one of five with equal chance, 1 in 5 each.
            varianteAsignada = variantesGenericas[this.f_19796_.m_188503_(variantesGenericas.length)];
        }

        this.asignarVariante(varianteAsignada);
        return super.m_6518_(nivel, dificultad, tipoSpawn, datosGrupo, datosExtra);
    }

    public static boolean puedeAparecer(EntityType<EntidadSellevio> tipo, LevelAccessor nivel,
                                        MobSpawnType motivoSpawn, BlockPos posicion,
                                        RandomSource aleatorio) {
        // Reads the block below the spawn position; it must carry one of five block tags or be any
        // leaves block.
        BlockState estadoSuelo = nivel.m_8055_(posicion.m_7495_());
        boolean esBloqueApto = estadoSuelo.m_204336_(BlockTags.f_13035_) || estadoSuelo.m_204336_(BlockTags.f_184228_) ||
                estadoSuelo.m_204336_(BlockTags.f_144279_) || estadoSuelo.m_204336_(BlockTags.f_13047_) ||
                estadoSuelo.m_204336_(BlockTags.f_13061_) || estadoSuelo.m_60734_() instanceof LeavesBlock;
        // Brightness at the spawn position, read with a darkening argument of 0, must be above 8,
        // so a level of 9 or more passes.
        return esBloqueApto && nivel.m_45524_(posicion, 0) > 8;
    }
}
