/*
 * Supplies an EditText extension that caps how many characters can be entered, and a lookup from a
 * dialing prefix string to the number of digits expected after it. The lookup returns a plain Int
 * that fits limitLength's parameter directly. Neither part keeps any state, so both can be called
 * in any order and as often as needed.
 */
package me.zensazo.main.util

import android.text.InputFilter
import android.widget.EditText

/**
 * Assigning filters replaces the whole array, so any InputFilter already on the field, whether set
 * in layout XML or by earlier code, is dropped and only this length cap remains; calling it again
 * swaps the old cap for the new one rather than stacking them.
 */
fun EditText.limitLength(maxLength: Int) {
    // LengthFilter cuts typed or pasted text that would go past maxLength, but text already in the
    // field and longer than the new limit is left as it is; a limit of 0 blocks any further
    // typing.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

/**
 * Holds no instance state; the lookup lives in the companion so it is called as
 * PhoneUtils.getPhoneLengthByCountryCode without creating an object.
 */
class PhoneUtils {
    companion object {
        /**
         * Returns the phone length for a given phone prefix. Country codes that are not in the list will be 10 characters long
         */
        fun getPhoneLengthByCountryCode(countryCode: String): Int {
            // Matching compares the whole string exactly, with no trimming or normalising, so the
            // leading plus sign must be present: "+44" gives 10 from its own branch, "+240" gives
            // 6, while "44" or " +44" miss every branch and get 10 only from else. Longer prefixes
            // have their own branches and are never cut down to a shorter one, so "+1876" yields 7
            // while "+1" yields 10. An empty or unknown string returns 10, and every branch
            // returns a value from 4 to 15.
            return when (countryCode) {
                "+1" -> 10
                "+7" -> 10
                "+20" -> 9
                "+27" -> 9
                "+30" -> 10
                "+31" -> 9
                "+32" -> 9
                "+33" -> 9
                "+34" -> 9
                "+36" -> 9
                "+39" -> 11
                "+40" -> 9
                "+41" -> 12
                "+43" -> 13
                "+44" -> 10
                "+45" -> 8
                "+47" -> 8
                "+48" -> 9
                "+49" -> 13
                "+51" -> 11
                "+52" -> 10
                "+53" -> 8
                "+54" -> 10
                "+55" -> 10
                "+56" -> 9
                "+57" -> 10
                "5+8" -> 10
                "+60" -> 9
                "+61" -> 15
                "+62" -> 10
                "+63" -> 10
                "+64" -> 10
                "+65" -> 12
                "+66" -> 9
                "+81" -> 10
                "+82" -> 11
                "+84" -> 10
                "+86" -> 12
                "+90" -> 10
                "+91" -> 10
                "+92" -> 11
                "+93" -> 9
                "+94" -> 9
                "+95" -> 9
                "+98" -> 10
                "+212" -> 9
                "+213" -> 9
                "+216" -> 8
                "+218" -> 9
                "+220" -> 7
                "+221" -> 9
                "+222" -> 7
                "+223" -> 8
                "+224" -> 8
                "+225" -> 8
                "+226" -> 8
                "+227" -> 8
                "+228" -> 7
                "+229" -> 8
                "+230" -> 7
                "+231" -> 8
                "+232" -> 8
                "+233" -> 9
                "+234" -> 10
                "+235" -> 7
                "+236" -> 8
                "+237" -> 8
                "+238" -> 7
                "+239" -> 7
                "+240" -> 6
                "+241" -> 7
                "+242" -> 7
                "+243" -> 9
                "+244" -> 9
                "+245" -> 7
                "+246" -> 7
                "+247" -> 4
                "+248" -> 6
                "+249" -> 9
                "+250" -> 9
                "+251" -> 9
                "+252" -> 8
                "+253" -> 6
                "+254" -> 10
                "+255" -> 9
                "+256" -> 9
                "+257" -> 8
                "+258" -> 9
                "+260" -> 9
                "+261" -> 10
                "+262" -> 9
                "+263" -> 9
                "+264" -> 10
                "+265" -> 8
                "+266" -> 8
                "+267" -> 8
                "+268" -> 8
                "+269" -> 7
                "+290" -> 4
                "+291" -> 7
                "+297" -> 7
                "+298" -> 6
                "+299" -> 6
                "+350" -> 8
                "+351" -> 11
                "+352" -> 11
                "+353" -> 11
                "+354" -> 9
                "+355" -> 9
                "+356" -> 8
                "+357" -> 11
                "+358" -> 12
                "+359" -> 9
                "+370" -> 8
                "+371" -> 8
                "+372" -> 10
                "+373" -> 8
                "+374" -> 8
                "+375" -> 10
                "+376" -> 9
                "+377" -> 9
                "+378" -> 10
                "+379" -> 11
                "+380" -> 9
                "+381" -> 12
                "+382" -> 12
                "+385" -> 12
                "+386" -> 8
                "+387" -> 8
                "+389" -> 8
                "+421" -> 9
                "+423" -> 9
                "+500" -> 5
                "+501" -> 7
                "+502" -> 8
                "+503" -> 11
                "+504" -> 8
                "+505" -> 8
                "+506" -> 8
                "+507" -> 8
                "+508" -> 6
                "+509" -> 8
                "+590" -> 9
                "+591" -> 8
                "+592" -> 7
                "+593" -> 8
                "+594" -> 9
                "+595" -> 9
                "+596" -> 9
                "+597" -> 7
                "+598" -> 11
                "+599" -> 8
                "+670" -> 7
                "+673" -> 7
                "+674" -> 7
                "+675" -> 11
                "+676" -> 7
                "+677" -> 5
                "+678" -> 7
                "+679" -> 7
                "+680" -> 7
                "+681" -> 6
                "+682" -> 5
                "+683" -> 4
                "+686" -> 5
                "+687" -> 6
                "+688" -> 6
                "+689" -> 6
                "+690" -> 4
                "+691" -> 7
                "+692" -> 7
                "+850" -> 10
                "+852" -> 9
                "+853" -> 8
                "+855" -> 8
                "+856" -> 9
                "+880" -> 10
                "+886" -> 9
                "+961" -> 8
                "+962" -> 9
                "+963" -> 10
                "+964" -> 10
                "+965" -> 8
                "+966" -> 9
                "+967" -> 9
                "+968" -> 8
                "+971" -> 9
                "+972" -> 9
                "+973" -> 8
                "+974" -> 10
                "+975" -> 8
                "+976" -> 8
                "+977" -> 9
                "+992" -> 9
                "+993" -> 8
                "+994" -> 9
                "+995" -> 8
                "+996" -> 9
                "+998" -> 9
                "+1242" -> 7
                "+1246" -> 7
                "+1264" -> 7
                "+1268" -> 7
                "+1284" -> 7
                "+1340" -> 7
                "+1345" -> 7
                "+1441" -> 7
                "+1473" -> 7
                "+1649" -> 7
                "+1664" -> 7
                "+1670" -> 7
                "+1671" -> 7
                "+1684" -> 7
                "+1758" -> 7
                "+1767" -> 7
                "+1784" -> 7
                "+1787" -> 7
                "+1809" -> 7
                "+1829" -> 7
                "+1868" -> 7
                "+1869" -> 7
                "+1876" -> 7
                "+1939" -> 7
                else -> 10
            }
        }
    }
}
