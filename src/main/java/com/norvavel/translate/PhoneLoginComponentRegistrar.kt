/*
 * Acts as several unrelated handlers in one object, and the interface a caller holds decides which
 * method runs. As a converter it returns its byte-array input unchanged. As a TypeConfigurator it
 * maps 141 model classes to shared encoder objects. As a Glide Encoder it writes a ByteBuffer to a
 * file. As a PreLoginResultListener it records pre-fetch results in PhoneLoginHelper and
 * OneKeyLoginHelper fields. As a parser it reads one scaled float. The methods keep no instance
 * state and do not depend on each other's call order.
 */
package com.norvavel.translate

import android.util.Log
import com.bumptech.glide.load.Options
import com.jywell.phonelogin.PhoneLoginHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

class PhoneLoginComponentRegistrar : TypeConfigurator,
    Decoder, ClassRegistry, BytesConverter, PreLoginResultListener, com.bumptech.glide.load.Encoder<Any> {
    /**
     * Performs an identity conversion: the input must already be a ByteArray and is returned as
     * the same object. A null input fails the non-null cast with NullPointerException, and any
     * other type fails it with ClassCastException.
     */
    override fun apply(data: Any?): ByteArray {
        return data as ByteArray
    }

    /**
     * Answers false for every class passed, so no model class is reported as having an entry.
     */
    override fun hasEntry(modelClass: Class<*>): Boolean {
        return false
    }

    /**
     * Fills the given registry with exactly one register call per model class, 141 calls in all.
     * Each call pairs a class literal with the encoder's single shared object, read from its
     * companion INSTANCE or instance field. The pairs are written out one by one, so making a new
     * model type encodable means adding its own line here.
     */
    override fun registerLoaders(registry: TypeRegistry) {
        registry.register(ConfigHolder4::class.java, ConfigHolder4Encoder.INSTANCE)
        registry.register(Headers2::class.java, Headers2Encoder.INSTANCE)
        // ProtoEncoderB exposes its shared object as lowercase instance. So do TraceEncoder,
        // ModelEncoder, ListEncoderConfigurator, LogEventEncoder, TypedMessageEncoder2,
        // ProtoEncoderC2, ProtoEncoderB2, TypedSchemaHolder, ModelEncoder4 and ProtoEncoderA
        // further down. Each line must use whichever field name its encoder declares.
        registry.register(EmptyMarkerOne3::class.java, ProtoEncoderB.instance)
        registry.register(ValueHolderB2::class.java, ValueHolderB2Encoder.INSTANCE)
        registry.register(ValueWrapperB::class.java, ValueWrapperBEncoder.INSTANCE)
        registry.register(ComparableKey::class.java, ComparableKeyEncoder.INSTANCE)
        registry.register(PlaceholderNinetyFive::class.java, MessageEncoder4.INSTANCE)
        registry.register(RecordEight::class.java, ModelEncoder3.INSTANCE)
        registry.register(RecordNine::class.java, StatusEncoder.INSTANCE)
        registry.register(ProtoEmptyHolder::class.java, TraceEncoder.instance)
        registry.register(EqualityStub5::class.java, EqualityStub5Encoder.INSTANCE)
        registry.register(RecordTwelve::class.java, RecordTwelveEncoder.INSTANCE)
        registry.register(EmptyStubSix::class.java, EmptyStubSixEncoder.INSTANCE)
        registry.register(EmptyStubD3::class.java, NestedEncoder.INSTANCE)
        registry.register(EqualityKey::class.java, ModelEncoder.instance)
        registry.register(EquatableHolder::class.java, EquatableHolderEncoder.INSTANCE)
        registry.register(PlaceholderStub::class.java, TransformEncoder.INSTANCE)
        registry.register(RecordEighteen::class.java, RecordEighteenEncoder.INSTANCE)
        registry.register(ValueHolderC::class.java, ValueHolderCEncoder.INSTANCE)
        registry.register(RecordTwenty::class.java, ConfigEncoder4.INSTANCE)
        registry.register(MarkerTypeSix::class.java, MarkerTypeSixEncoder.INSTANCE)
        registry.register(RecordTwentyTwo::class.java, RecordTwentyTwoEncoder.INSTANCE)
        registry.register(RecordTwentyThree::class.java, RecordTwentyThreeEncoder.INSTANCE)
        registry.register(RecordTwentyFour::class.java, RecordTwentyFourEncoder.INSTANCE)
        registry.register(RecordTwentyFive::class.java, RecordTwentyFiveEncoder.INSTANCE)
        registry.register(RecordTwentySix::class.java, RecordTwentySixEncoder.INSTANCE)
        registry.register(RecordTwentySeven::class.java, RecordTwentySevenEncoder.INSTANCE)
        registry.register(RecordTwentyEight::class.java, RecordTwentyEightEncoder.INSTANCE)
        // Encoder names do not always echo the class they serve; for example, RecordTwentyNine
        // goes to BoolEncoderRegistrar and StubValue to ListEncoderConfigurator. Look up a class's
        // encoder from this list, not from its name.
        registry.register(RecordTwentyNine::class.java, BoolEncoderRegistrar.INSTANCE)
        registry.register(EmptyStub::class.java, EntityEncoder.INSTANCE)
        registry.register(RecordThirtyOne::class.java, RecordThirtyOneEncoder.INSTANCE)
        registry.register(RecordThirtyTwo::class.java, RecordThirtyTwoEncoder.INSTANCE)
        registry.register(ConstantsHolder3::class.java, ConstantsHolder3Encoder.INSTANCE)
        registry.register(ValueHolderB::class.java, ValueHolderBEncoder.INSTANCE)
        registry.register(NoOpHolder5::class.java, ProtobufEncoder.INSTANCE)
        registry.register(StubValue::class.java, ListEncoderConfigurator.instance)
        registry.register(ReservedHolderE::class.java, LazyMessageSchema.INSTANCE)
        registry.register(RecordThirtyEight::class.java, RecordThirtyEightEncoder.INSTANCE)
        registry.register(TranslateConstantsC::class.java, ModelEncoder7.INSTANCE)
        registry.register(RecordForty::class.java, RecordFortyEncoder.INSTANCE)
        registry.register(EmptyHolderTwo::class.java, LogEventEncoder.instance)
        registry.register(EmptyHolderB9::class.java, EmptyHolderB9Encoder.INSTANCE)
        registry.register(RecordFortyThree::class.java, RecordFortyThreeEncoder.INSTANCE)
        registry.register(ConstantsHolder5::class.java, ConstantsHolder5Encoder.INSTANCE)
        registry.register(EmptyHolderFive::class.java, EmptyHolderFiveEncoder.INSTANCE)
        registry.register(RecordFortySix::class.java, ProtoEncoder5.INSTANCE)
        registry.register(EmptyMarkerA2::class.java, DescriptorEncoder.INSTANCE)
        registry.register(PlaceholderG::class.java, PlaceholderGEncoder.INSTANCE)
        registry.register(RecordFortyNine::class.java, RecordFortyNineEncoder.INSTANCE)
        registry.register(RecordFifty::class.java, RecordFiftyEncoder.INSTANCE)
        registry.register(RecordFiftyOne::class.java, RecordFiftyOneEncoder.INSTANCE)
        registry.register(PlaceholderOne::class.java, PlaceholderOneEncoder.INSTANCE)
        registry.register(RecordFiftyThree::class.java, RecordFiftyThreeEncoder.INSTANCE)
        registry.register(EmptyMarkerB2::class.java, EmptyMarkerB2Encoder.INSTANCE)
        registry.register(ReservedHolderA3::class.java, CrashEventEncoder.INSTANCE)
        registry.register(RecordFiftySix::class.java, MessageEncoder2.INSTANCE)
        registry.register(EmptyHelperB::class.java, TimestampEncoder2.INSTANCE)
        registry.register(RecordFiftyEight::class.java, RecordFiftyEightEncoder.INSTANCE)
        registry.register(ConstantsHolderA2::class.java, ConstantsHolderA2Encoder.INSTANCE)
        registry.register(RecordSixty::class.java, RecordSixtyEncoder.INSTANCE)
        registry.register(RecordSixtyOne::class.java, RecordSixtyOneEncoder.INSTANCE)
        registry.register(RecordSixtyTwo::class.java, RecordSixtyTwoEncoder.INSTANCE)
        registry.register(RecordSixtyThree::class.java, EncoderB.INSTANCE)
        registry.register(EmptyStub8::class.java, EmptyStub8Encoder.INSTANCE)
        registry.register(RecordSixtyFive::class.java, RecordSixtyFiveEncoder.INSTANCE)
        registry.register(RecordSixtySix::class.java, RecordSixtySixEncoder.INSTANCE)
        registry.register(NoOpHolderB::class.java, CollectionEncoder.INSTANCE)
        registry.register(StubValue2::class.java, DurationEncoder.INSTANCE)
        registry.register(EmptyMarkerA3::class.java, TimedEventEncoder.INSTANCE)
        registry.register(RecordSeventy::class.java, RecordSeventyEncoder.INSTANCE)
        registry.register(PlaceholderFourC::class.java, PlaceholderFourCEncoder.INSTANCE)
        registry.register(RecordSeventyTwo::class.java, RecordSeventyTwoEncoder.INSTANCE)
        registry.register(EmptyMarkerG::class.java, MessageEncoderA.INSTANCE)
        registry.register(ValueKey::class.java, ValueKeyEncoder.INSTANCE)
        registry.register(RecordSeventyFive::class.java, RecordSeventyFiveEncoder.INSTANCE)
        registry.register(ValueHolder4::class.java, ValueHolder4Encoder.INSTANCE)
        registry.register(ConstantsHolderA::class.java, ConstantsHolderAEncoder.INSTANCE)
        registry.register(RecordSeventyEight::class.java, RecordSeventyEightEncoder.INSTANCE)
        registry.register(EmptyMarker3::class.java, EmptyMarker3Encoder.INSTANCE)
        registry.register(EqualityStub9::class.java, EqualityStub9Encoder.INSTANCE)
        registry.register(PlaceholderOne3::class.java, PlaceholderOne3Encoder.INSTANCE)
        registry.register(EmptyMarkerOne2::class.java, EventEncoder5.INSTANCE)
        registry.register(MarkerClassB::class.java, MarkerClassBEncoder.INSTANCE)
        registry.register(RecordEightyFour::class.java, TypeEncoder.INSTANCE)
        registry.register(RecordEightyFive::class.java, RecordEightyFiveEncoder.INSTANCE)
        registry.register(EmptyMarkerA4::class.java, TypedMessageEncoder2.instance)
        registry.register(EmptyStubC3::class.java, EmptyStubC3Encoder.INSTANCE)
        registry.register(RecordEightyEight::class.java, RecordEightyEightEncoder.INSTANCE)
        registry.register(BodyData::class.java, EventEncoder.INSTANCE)
        registry.register(RecordNinety::class.java, RecordNinetyEncoder.INSTANCE)
        registry.register(RecordNinetyOne::class.java, RecordNinetyOneEncoder.INSTANCE)
        registry.register(EmptyStubC::class.java, ProtoEncoderC2.instance)
        registry.register(ProtoWriter3::class.java, ProtoCodecRegistry.INSTANCE)
        registry.register(Spec::class.java, SpecEncoder.INSTANCE)
        registry.register(RecordNinetyFive::class.java, RecordNinetyFiveEncoder.INSTANCE)
        registry.register(RecordNinetySix::class.java, RecordNinetySixEncoder.INSTANCE)
        registry.register(RecordNinetySeven::class.java, RecordNinetySevenEncoder.INSTANCE)
        registry.register(EmptyStubThree::class.java, EmptyStubThreeEncoder.INSTANCE)
        registry.register(RecordNinetyNine::class.java, RecordNinetyNineEncoder.INSTANCE)
        registry.register(EmptyMarkerB3::class.java, EmptyMarkerB3Encoder.INSTANCE)
        registry.register(RecordOneHundredOne::class.java, RecordOneHundredOneEncoder.INSTANCE)
        registry.register(RecordOneHundredTwo::class.java, RecordOneHundredTwoEncoder.INSTANCE)
        registry.register(RecordOneHundredThree::class.java, PayloadEncoder2.INSTANCE)
        registry.register(PlaceholderD2::class.java, PlaceholderD2Encoder.INSTANCE)
        registry.register(RecordOneHundredFive::class.java, RecordOneHundredFiveEncoder.INSTANCE)
        registry.register(RecordOneHundredSix::class.java, RecordOneHundredSixEncoder.INSTANCE)
        registry.register(EmptyBuilder::class.java, EmptyBuilderEncoder.INSTANCE)
        registry.register(RecordOneHundredEight::class.java, RecordOneHundredEightEncoder.INSTANCE)
        registry.register(Placeholder5::class.java, ProtoEncoderB2.instance)
        registry.register(RecordOneHundredTen::class.java, KeyedEncoder.INSTANCE)
        registry.register(EmptyHolderF2::class.java, SchemaEncoder.INSTANCE)
        registry.register(NoOpHolderC3::class.java, NoOpHolderC3Encoder.INSTANCE)
        registry.register(RecordOneHundredThirteen::class.java, RecordOneHundredThirteenEncoder.INSTANCE)
        registry.register(RecordOneHundredFourteen::class.java, EventEncoderConfig.INSTANCE)
        registry.register(EmptyMarkerFour3::class.java, EmptyMarkerFour3Encoder.INSTANCE)
        registry.register(MetricEvent::class.java, MetricEventEncoder.INSTANCE)
        registry.register(ValueObject::class.java, TypedMessageEncoder.INSTANCE)
        registry.register(RecordOneHundredEighteen::class.java, TransportEventEncoder.INSTANCE)
        registry.register(EmptyHolder6::class.java, EmptyHolder6Encoder.INSTANCE)
        registry.register(RecordOneHundredTwenty::class.java, RecordOneHundredTwentyEncoder.INSTANCE)
        registry.register(ResultStub::class.java, TypedSchemaHolder.instance)
        registry.register(EmptyMarkerC5::class.java, MessageEncoder5.INSTANCE)
        registry.register(NoOpHolder::class.java, NoOpHolderEncoder.INSTANCE)
        registry.register(RecordOneHundredTwentyFour::class.java, RecordOneHundredTwentyFourEncoder.INSTANCE)
        registry.register(RecordOneHundredTwentyFive::class.java, ModelEncoder4.instance)
        registry.register(RecordOneHundredTwentySix::class.java, ProtoEncoderA.instance)
        registry.register(RecordOneHundredTwentySeven::class.java, ConfigEncoderB.INSTANCE)
        registry.register(RecordOneHundredTwentyEight::class.java, RecordOneHundredTwentyEightEncoder.INSTANCE)
        registry.register(ReservedHolderC::class.java, ReservedHolderCEncoder.INSTANCE)
        registry.register(RecordOneHundredThirty::class.java, DescriptorEncoder2.INSTANCE)
        registry.register(ConstantsHolder2::class.java, ConstantsHolder2Encoder.INSTANCE)
        registry.register(EmptyMarkerD4::class.java, EmptyMarkerD4Encoder.INSTANCE)
        registry.register(EmptyStubTwo::class.java, EmptyStubTwoEncoder.INSTANCE)
        registry.register(RecordOneHundredThirtyFour::class.java, RecordOneHundredThirtyFourEncoder.INSTANCE)
        registry.register(RecordOneHundredThirtyFive::class.java, RecordOneHundredThirtyFiveEncoder.INSTANCE)
        registry.register(EmptyMarker4::class.java, EmptyMarker4Encoder.INSTANCE)
        registry.register(EmptyHolderC8::class.java, EmptyHolderC8Encoder.INSTANCE)
        registry.register(RecordOneHundredThirtyEight::class.java, RecordOneHundredThirtyEightEncoder.INSTANCE)
        registry.register(EmptyMarker2::class.java, EmptyMarker2Encoder.INSTANCE)
        registry.register(EmptyHolder7::class.java, EmptyHolder7Encoder.INSTANCE)
        registry.register(RecordOneHundredFortyOne::class.java, TypeAEncoder.INSTANCE)
    }

    /**
     * Casts the model to ByteBuffer, so any other type throws instead of returning false, and
     * writes its contents to the target file through ByteBufferUtils.writeToFile. The result tells
     * the caller whether the file was written. The options argument is never read.
     */
    override fun encode(model: Any, file: File, options: Options): Boolean {
        val data = model as ByteBuffer
        return try {
            ByteBufferUtils.writeToFile(data, file)
            true
        } catch (e: IOException) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
            false
        }
    }

    /**
     * Has no registration to give for any class: every call throws IllegalStateException, matching
     * hasEntry, which answers false for all classes.
     */
    override fun getRegistration(modelClass: Class<*>): ClassRegistration {
        throw IllegalStateException("This should never be called.")
    }

    /**
     * Handles a failed pre-fetch. It logs under the PhoneLoginHelper tag with the domain appended
     * but not the result string, then sets the shared OneKeyLoginHelper.preGetStatus to 0. It
     * leaves PhoneLoginHelper.mCurrentCarrierName untouched.
     */
    override fun onTokenFailed(result: String, domain: String) {
        PhoneLoginLog.log("PhoneLoginHelper", "预取号失败(不影响之后正确取号)：, $domain")
        OneKeyLoginHelper.preGetStatus = 0
    }

    /**
     * Handles a successful pre-fetch. It logs the result, keeps it in
     * PhoneLoginHelper.mCurrentCarrierName and sets preGetStatus to STATE_PRE_GETTING. Later
     * readers of the carrier field therefore see the most recent successful result, even after a
     * failure has since reset preGetStatus.
     */
    override fun onTokenSuccess(result: String) {
        PhoneLoginLog.log("PhoneLoginHelper", "预取号成功: $result")
        PhoneLoginHelper.mCurrentCarrierName = result
        OneKeyLoginHelper.preGetStatus = OneKeyLoginHelper.STATE_PRE_GETTING
    }

    /**
     * Reads one number through JsonParseUtils.readFloat and returns it multiplied by scale. For
     * example, a stored 12.0 with scale 1.5 gives 18.0. An IOException from the read passes to the
     * caller, as the annotation declares.
     */
    @Throws(IOException::class)
    override fun parse(
        reader: JsonReader2,
        scale: Float
    ): Any {
        return JsonParseUtils.readFloat(reader) * scale
    }

    /**
     * Holds two separate registrar objects, instance and defaultInstance. Because the class keeps
     * no fields, they behave the same. The companion also holds two Sentinel objects.
     */
    companion object {
        @JvmField
        val instance: PhoneLoginComponentRegistrar = PhoneLoginComponentRegistrar()

        /**
         * NULL_MARKER and UNINITIALIZED_MARKER are two distinct Sentinel objects created once with
         * different labels and shared through these fields.
         */
        @JvmField
        val NULL_MARKER = Sentinel("NULL")

        @JvmField
        val UNINITIALIZED_MARKER = Sentinel("UNINITIALIZED")

        @JvmField
        val defaultInstance: PhoneLoginComponentRegistrar = PhoneLoginComponentRegistrar()
    }
}
