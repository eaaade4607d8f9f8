/*
 * Converts the challenge-detail response between JSON and its data class, handing each of the
 * eight properties to a per-type adapter taken from the Moshi instance at construction. Reading
 * walks the object once, stores each matched value and clears one bit of a mask. The mask then
 * decides whether the plain constructor or the cached defaults constructor builds the result.
 * Writing emits the eight keys in a fixed order through the same adapters.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengeDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseChallengeDetailData>() {
  /**
   * Name i here is case i in fromJson and bit 1 shl i in the mask, so adding or reordering a name
   * means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_detail",
      "rewards_detail", "banner_detail", "donation_section", "won_modal_details",
      "provider_button_info", "challenge_suscription", "show_third_joined")

  /**
   * Each adapter is looked up once here and reused for every read and write; the last argument
   * names the property for Moshi's error messages.
   */
  private val nullableChallengeDetailDataAdapter:
      JsonAdapter<ChallengeDetailData?> = moshi.adapter(ChallengeDetailData::class.java, emptySet(),
      "challengeDetailData")

  /**
   * A parameterized List type keeps the element type, which List::class.java alone would lose.
   */
  private val nullableListOfRewardDetailDataAdapter:
      JsonAdapter<List<RewardDetailData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardDetailData::class.java),
      emptySet(), "rewardDetailData")

  private val nullableBannerDetailDataAdapter: JsonAdapter<BannerDetailData?> =
      moshi.adapter(BannerDetailData::class.java, emptySet(), "bannerDetail")

  private val nullableDonationSectionDataAdapter: JsonAdapter<DonationSectionData?> =
      moshi.adapter(DonationSectionData::class.java, emptySet(), "donationSectionData")

  private val nullableWonMedalDetailDataAdapter: JsonAdapter<WonMedalDetailData?> =
      moshi.adapter(WonMedalDetailData::class.java, emptySet(), "wonModalDetail")

  private val nullableProviderButtonInfoDataAdapter: JsonAdapter<ProviderButtonInfoData?> =
      moshi.adapter(ProviderButtonInfoData::class.java, emptySet(), "provideButtonInfo")

  private val nullableChallengeSubscriptionDataAdapter: JsonAdapter<ChallengeSubscriptionData?> =
      moshi.adapter(ChallengeSubscriptionData::class.java, emptySet(), "challengeSubscription")

  /**
   * The boxed Boolean class lets a JSON null be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showThirdJoined")

  @Volatile
  private var constructorRef: Constructor<ResponseChallengeDetailData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResponseChallengeDetailData)"

  override fun fromJson(reader: JsonReader): ResponseChallengeDetailData {
    var challengeDetailData: ChallengeDetailData? = null
    var rewardDetailData: List<RewardDetailData>? = null
    var bannerDetail: BannerDetailData? = null
    var donationSectionData: DonationSectionData? = null
    var wonModalDetail: WonMedalDetailData? = null
    var provideButtonInfo: ProviderButtonInfoData? = null
    var challengeSubscription: ChallengeSubscriptionData? = null
    var showThirdJoined: Boolean? = null
    // Starts with every bit set; reading a key clears its bit, so a set bit means the key never
    // appeared, while a key present with a null value still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          challengeDetailData = nullableChallengeDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          rewardDetailData = nullableListOfRewardDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          bannerDetail = nullableBannerDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          donationSectionData = nullableDonationSectionDataAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          wonModalDetail = nullableWonMedalDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          provideButtonInfo = nullableProviderButtonInfoDataAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          challengeSubscription = nullableChallengeSubscriptionDataAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          showThirdJoined = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared. For example, a body with only
    // challenge_detail and show_third_joined gives -1 and not 1 and not 128 = 0xffffff7e, so bits
    // 1 to 6 stay set and those six parameters take their null defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseChallengeDetailData(
          challengeDetailData = challengeDetailData,
          rewardDetailData = rewardDetailData,
          bannerDetail = bannerDetail,
          donationSectionData = donationSectionData,
          wonModalDetail = wonModalDetail,
          provideButtonInfo = provideButtonInfo,
          challengeSubscription = challengeSubscription,
          showThirdJoined = showThirdJoined
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResponseChallengeDetailData> =
          this.constructorRef ?:
          ResponseChallengeDetailData::class.java.getDeclaredConstructor(ChallengeDetailData::class.java, List::class.java,
          BannerDetailData::class.java, DonationSectionData::class.java, WonMedalDetailData::class.java, ProviderButtonInfoData::class.java, ChallengeSubscriptionData::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup lists the eight property types, then the int mask and the marker, which is
        // the form Kotlin gives the constructor that applies defaults.
        this.constructorRef = it
      }
      // Each set bit in the mask makes that parameter take its default; the marker slot is passed
      // null.
      localConstructor.newInstance(
          challengeDetailData,
          rewardDetailData,
          bannerDetail,
          donationSectionData,
          wonModalDetail,
          provideButtonInfo,
          challengeSubscription,
          showThirdJoined,
          mask0,
          null
      )
    }
  }

  /**
   * Throws instead of writing JSON null; a caller that needs nulls wraps this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponseChallengeDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All eight names are written even when a value is null; whether that entry stays in the
    // output depends on the writer's serializeNulls setting.
    writer.name("challenge_detail")
    nullableChallengeDetailDataAdapter.toJson(writer, value_.challengeDetailData)
    writer.name("rewards_detail")
    nullableListOfRewardDetailDataAdapter.toJson(writer, value_.rewardDetailData)
    writer.name("banner_detail")
    nullableBannerDetailDataAdapter.toJson(writer, value_.bannerDetail)
    writer.name("donation_section")
    nullableDonationSectionDataAdapter.toJson(writer, value_.donationSectionData)
    writer.name("won_modal_details")
    nullableWonMedalDetailDataAdapter.toJson(writer, value_.wonModalDetail)
    writer.name("provider_button_info")
    nullableProviderButtonInfoDataAdapter.toJson(writer, value_.provideButtonInfo)
    writer.name("challenge_suscription")
    nullableChallengeSubscriptionDataAdapter.toJson(writer, value_.challengeSubscription)
    writer.name("show_third_joined")
    nullableBooleanAdapter.toJson(writer, value_.showThirdJoined)
    writer.endObject()
  }
}
