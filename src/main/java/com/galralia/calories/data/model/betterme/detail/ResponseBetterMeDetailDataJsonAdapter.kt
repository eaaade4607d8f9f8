/*
 * Converts ResponseBetterMeDetailData to and from a JSON object with eight keys, passing each
 * value to a nested adapter taken from the Moshi instance. fromJson walks the object once, storing
 * each known key's value and clearing that key's bit in a mask. When all eight keys were seen, it
 * calls the primary constructor directly. Otherwise it calls, by reflection, Kotlin's
 * default-argument constructor, which it looks up once and caches. toJson writes all eight keys
 * back in one fixed order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseBetterMeDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseBetterMeDetailData>() {

    /**
     * The position of each name is the index returned by selectName, and it must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "my_balance",
        "my_benefits_landing_url",
        "my_better_cover",
        "my_habits_records",
        "my_level",
        "my_progress",
        "change_year_modal",
        "my_badges"
    )

    /**
     * The last argument names the property in Moshi's error message if no adapter can be created
     * for the type.
     */
    private val nullableMyBalanceDataAdapter: JsonAdapter<MyBalanceData?> =
        moshi.adapter(MyBalanceData::class.java, emptySet(), "myBalance")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "myBenefitsLandingUrl")

    private val nullableMyBetterCoverDataAdapter: JsonAdapter<MyBetterCoverData?> =
        moshi.adapter(MyBetterCoverData::class.java, emptySet(), "myBetterCover")

    private val nullableMyHabitsRecordsDataAdapter: JsonAdapter<MyHabitsRecordsData?> =
        moshi.adapter(MyHabitsRecordsData::class.java, emptySet(), "myHabitsRecords")

    private val nullableMyLevelDataAdapter: JsonAdapter<MyLevelData?> =
        moshi.adapter(MyLevelData::class.java, emptySet(), "myLevel")

    private val nullableMyProgressDataAdapter: JsonAdapter<MyProgressData?> =
        moshi.adapter(MyProgressData::class.java, emptySet(), "myProgress")

    private val nullableYearModalDataAdapter: JsonAdapter<YearModalData?> =
        moshi.adapter(YearModalData::class.java, emptySet(), "yearModal")

    private val nullableMyMedalDataAdapter: JsonAdapter<MyMedalData?> =
        moshi.adapter(MyMedalData::class.java, emptySet(), "myBadges")

    @Volatile
    private var constructorRef: Constructor<ResponseBetterMeDetailData>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ResponseBetterMeDetailData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseBetterMeDetailData {
        var myBalance: MyBalanceData? = null
        var myBenefitsLandingUrl: String? = null
        var myBetterCover: MyBetterCoverData? = null
        var myHabitsRecords: MyHabitsRecordsData? = null
        var myLevel: MyLevelData? = null
        var myProgress: MyProgressData? = null
        var yearModal: YearModalData? = null
        var myBadges: MyMedalData? = null
        // Bit n is cleared when the option at index n is read, so bit 0 is my_balance and bit 7 is
        // my_badges. A duplicate key overwrites the earlier value, and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    myBalance = nullableMyBalanceDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    myBenefitsLandingUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    myBetterCover = nullableMyBetterCoverDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    myHabitsRecords = nullableMyHabitsRecordsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    myLevel = nullableMyLevelDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    myProgress = nullableMyProgressDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    yearModal = nullableYearModalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    myBadges = nullableMyMedalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The value 0xffffff00 means the low eight bits are all cleared, which means every key was
        // present. If only change_year_modal is missing, bit 6 stays set, mask0 is 0xffffff40, and
        // the else branch runs.
        return if (mask0 == 0xffffff00.toInt()) {
            ResponseBetterMeDetailData(
                myBalance = myBalance,
                myBenefitsLandingUrl = myBenefitsLandingUrl,
                myBetterCover = myBetterCover,
                myHabitsRecords = myHabitsRecords,
                myLevel = myLevel,
                myProgress = myProgress,
                yearModal = yearModal,
                myBadges = myBadges
            )
        } else {
            // The parameter types must follow the primary constructor's order, followed by the Int
            // mask and the marker type. Adding, removing or reordering a property needs the same
            // change here and in the newInstance arguments.
            val localConstructor: Constructor<ResponseBetterMeDetailData> =
                this.constructorRef ?: ResponseBetterMeDetailData::class.java.getDeclaredConstructor(
                    MyBalanceData::class.java,
                    String::class.java,
                    MyBetterCoverData::class.java,
                    MyHabitsRecordsData::class.java,
                    MyLevelData::class.java,
                    MyProgressData::class.java,
                    YearModalData::class.java,
                    MyMedalData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each bit still set in mask0 tells the constructor to use that parameter's default,
            // which is null, instead of the value passed. The final null fills the marker
            // parameter.
            localConstructor.newInstance(
                myBalance,
                myBenefitsLandingUrl,
                myBetterCover,
                myHabitsRecords,
                myLevel,
                myProgress,
                yearModal,
                myBadges,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing anything. Each key is named in turn, and whether a
     * null property appears in the output is up to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ResponseBetterMeDetailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_balance")
        nullableMyBalanceDataAdapter.toJson(writer, value.myBalance)
        writer.name("my_benefits_landing_url")
        nullableStringAdapter.toJson(writer, value.myBenefitsLandingUrl)
        writer.name("my_better_cover")
        nullableMyBetterCoverDataAdapter.toJson(writer, value.myBetterCover)
        writer.name("my_habits_records")
        nullableMyHabitsRecordsDataAdapter.toJson(writer, value.myHabitsRecords)
        writer.name("my_level")
        nullableMyLevelDataAdapter.toJson(writer, value.myLevel)
        writer.name("my_progress")
        nullableMyProgressDataAdapter.toJson(writer, value.myProgress)
        writer.name("change_year_modal")
        nullableYearModalDataAdapter.toJson(writer, value.yearModal)
        writer.name("my_badges")
        nullableMyMedalDataAdapter.toJson(writer, value.myBadges)
        writer.endObject()
    }
}
