/*
 * Converts between JSON objects and BenefitDetailServiceData in both directions. fromJson walks
 * the object once and matches each key against a fixed list of 21 names. For each key it stores
 * the value in a local and clears one bit in an int mask. It then builds the object through the
 * plain constructor when every key was seen, or otherwise through a reflectively found defaults
 * constructor that receives the mask and is cached after its first lookup. toJson writes all 21
 * properties in the same name order, and the nested adapters and cached constructor are fields, so
 * one instance serves many calls.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName", "SpellCheckingInspection", 
    "LocalVariableName", "RemoveRedundantQualifierName", "unused", "REDUNDANT_PROJECTION",
    "ReplaceJavaStaticMethodWithKotlinAnalog", "DEPRECATION_ERROR")
public class BenefitDetailServiceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitDetailServiceData>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson uses that index
   * both to pick the when branch and as the mask bit to clear, so any reordering or insertion must
   * be matched in both places. Several JSON names differ from the property they fill; for example
   * "partner_code" fills benefitCode and "background" fills backgroundImage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_id", "code",
      "colorbackgroundicon", "link", "square_logo", "partner_status", "subtitle", "title",
      "additional", "icon", "background", "button", "description", "service_type", "phone_number",
      "partner_code", "link_requires_user_session", "list_steps_detail_service", "provider_code",
      "partner_name", "tab_benefit")

  /**
   * One adapter serves every String field in both directions and accepts JSON null as well as
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "benefitId")

  private val nullableBenefitAdditionalDataAdapter: JsonAdapter<BenefitAdditionalData?> =
      moshi.adapter(BenefitAdditionalData::class.java, emptySet(), "additional")

  /**
   * The boxed Boolean class is requested so the result can be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLinkRequiresUserSession")

  /**
   * The list type is built at runtime as List<BenefitStepsData> because a generic type cannot be
   * written as a plain class literal.
   */
  private val nullableListOfBenefitStepsDataAdapter: JsonAdapter<List<BenefitStepsData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitStepsData::class.java),
      emptySet(), "arrayStepsHowToUse")

  @Volatile
  private var constructorRef: Constructor<BenefitDetailServiceData>? = null

  /**
   * The capacity 46 is exactly the length of the resulting text: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BenefitDetailServiceData").append(')') }

  public override fun fromJson(reader: JsonReader): BenefitDetailServiceData {
    var benefitId: String? = null
    var code: String? = null
    var colorBackgroundIcon: String? = null
    var link: String? = null
    var squareLogo: String? = null
    var status: String? = null
    var subTitle: String? = null
    var title: String? = null
    var additional: BenefitAdditionalData? = null
    var icon: String? = null
    var backgroundImage: String? = null
    var buttonText: String? = null
    var description: String? = null
    var serviceType: String? = null
    var phoneNumber: String? = null
    var benefitCode: String? = null
    var isLinkRequiresUserSession: Boolean? = null
    var arrayStepsHowToUse: List<BenefitStepsData>? = null
    var providerCode: String? = null
    var benefitName: String? = null
    var tabBenefit: String? = null
    // Starts with all 32 bits set. Bit i stands for option i and is cleared once that key has been
    // read, so a bit still set afterwards means the key was absent and the constructor default
    // should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a name not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader is positioned on the next name
          // when the loop continues.
          reader.skipValue()
        }
        0 -> {
          benefitId = nullableStringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so the property becomes null
          // rather than taking its default. A repeated key overwrites the earlier value and clears
          // the same bit again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          colorBackgroundIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          squareLogo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          additional = nullableBenefitAdditionalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          backgroundImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          serviceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          benefitCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isLinkRequiresUserSession = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          arrayStepsHowToUse = nullableListOfBenefitStepsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          providerCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          benefitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          tabBenefit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Bits 0 to 20 belong to the 21 parameters and the bits above them are never cleared, so
    // 0xffe00000 means every key was seen. For example, a body holding only "code" and "title"
    // clears bits 1 and 7, which leaves 0xffffff7d and sends the call down the reflective path
    // below.
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BenefitDetailServiceData(
          benefitId,
          code,
          colorBackgroundIcon,
          link,
          squareLogo,
          status,
          subTitle,
          title,
          additional,
          icon,
          backgroundImage,
          buttonText,
          description,
          serviceType,
          phoneNumber,
          benefitCode,
          isLinkRequiresUserSession,
          arrayStepsHowToUse,
          providerCode,
          benefitName,
          tabBenefit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached as it's invoked reflectively)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BenefitDetailServiceData> = this.constructorRef ?:
          BenefitDetailServiceData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              BenefitAdditionalData::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, List::class.java, 
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
      // The array mirrors the parameter list looked up above: 21 property values, then the mask as
      // the int whose set bits select defaults, then null for the DefaultConstructorMarker slot,
      // 23 entries in all. With the example mask 0xffffff7d, only code and title are taken from
      // the array.
      val arguments: Array<Any?> = arrayOfNulls<Any?>(23).apply {
        this[0] = benefitId
        this[1] = code
        this[2] = colorBackgroundIcon
        this[3] = link
        this[4] = squareLogo
        this[5] = status
        this[6] = subTitle
        this[7] = title
        this[8] = additional
        this[9] = icon
        this[10] = backgroundImage
        this[11] = buttonText
        this[12] = description
        this[13] = serviceType
        this[14] = phoneNumber
        this[15] = benefitCode
        this[16] = isLinkRequiresUserSession
        this[17] = arrayStepsHowToUse
        this[18] = providerCode
        this[19] = benefitName
        this[20] = tabBenefit
        this[21] = mask0
        this[22] = null
      }
      // Reflection wraps any exception the constructor throws in an InvocationTargetException.
      val newInstance = localConstructor.newInstance(*arguments)
      return newInstance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BenefitDetailServiceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written in the same order as options, and null properties are passed on as
    // JSON null. Whether their names stay in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("benefit_id")
    nullableStringAdapter.toJson(writer, value_.benefitId)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("colorbackgroundicon")
    nullableStringAdapter.toJson(writer, value_.colorBackgroundIcon)

    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)

    writer.name("square_logo")
    nullableStringAdapter.toJson(writer, value_.squareLogo)

    writer.name("partner_status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("additional")
    nullableBenefitAdditionalDataAdapter.toJson(writer, value_.additional)

    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)

    writer.name("background")
    nullableStringAdapter.toJson(writer, value_.backgroundImage)

    writer.name("button")
    nullableStringAdapter.toJson(writer, value_.buttonText)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("service_type")
    nullableStringAdapter.toJson(writer, value_.serviceType)

    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("partner_code")
    nullableStringAdapter.toJson(writer, value_.benefitCode)

    writer.name("link_requires_user_session")
    nullableBooleanAdapter.toJson(writer, value_.isLinkRequiresUserSession)

    writer.name("list_steps_detail_service")
    nullableListOfBenefitStepsDataAdapter.toJson(writer, value_.arrayStepsHowToUse)

    writer.name("provider_code")
    nullableStringAdapter.toJson(writer, value_.providerCode)

    writer.name("partner_name")
    nullableStringAdapter.toJson(writer, value_.benefitName)

    writer.name("tab_benefit")
    nullableStringAdapter.toJson(writer, value_.tabBenefit)

    writer.endObject()
  }
}
