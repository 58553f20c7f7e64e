/*
 * Builds ordered lists of text for seven numbered sets of string resources, with one static getter
 * per set. Each getter takes a Context from App.getContext(), resolves a fixed run of R.string ids
 * with Context.getString, and appends the results to a new ArrayList in ascending suffix order.
 * List index i therefore holds the resource whose suffix is i + 1. Nothing is cached or shared:
 * every call reads the resources again and returns a list of its own. The getters do not call one
 * another and need no particular call order.
 */
package com.ln.reading.data;

import android.content.Context;

import com.ln.reading.App;
import com.ln.reading.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so all its state lives in the resources. Each list's size is fixed by how many
 * add calls its getter makes: 63, 107, 36, 64, 36, 30 and 108 for sets one through seven. Any
 * caller that pairs a position with a list must stay within these bounds.
 */
public class Data {

    /**
     * Returns book1_1 through book1_63 in suffix order. For example, get(0) is the text of book1_1
     * and get(62), the last valid index, is book1_63; get(63) throws IndexOutOfBoundsException
     * because the list holds exactly 63 entries.
     */
    public static List<String> getData_book1() {
        // The context is fetched on each call rather than kept in a field, so the text follows
        // whatever resource configuration, such as locale, that context carries at the moment of
        // the call. If App.getContext() returns null, the first getString call throws
        // NullPointerException before any entry is added.
        Context context  = App.getContext();
        // A fresh ArrayList per call means a caller may add, remove or reorder entries without
        // changing the list another caller receives.
        List<String> data = new ArrayList<>();
        // The order of these calls is the order of the list. Moving, deleting or inserting one
        // line shifts the index of every later entry, which changes what any position-based lookup
        // in callers returns. Context.getString throws Resources.NotFoundException for an id with
        // no value, and the method then ends without returning a partial list.
        data.add(context.getString(R.string.book1_1));
        data.add(context.getString(R.string.book1_2));
        data.add(context.getString(R.string.book1_3));
        data.add(context.getString(R.string.book1_4));
        data.add(context.getString(R.string.book1_5));
        data.add(context.getString(R.string.book1_6));
        data.add(context.getString(R.string.book1_7));
        data.add(context.getString(R.string.book1_8));
        data.add(context.getString(R.string.book1_9));
        data.add(context.getString(R.string.book1_10));
        data.add(context.getString(R.string.book1_11));
        data.add(context.getString(R.string.book1_12));
        data.add(context.getString(R.string.book1_13));
        data.add(context.getString(R.string.book1_14));
        data.add(context.getString(R.string.book1_15));
        data.add(context.getString(R.string.book1_16));
        data.add(context.getString(R.string.book1_17));
        data.add(context.getString(R.string.book1_18));
        data.add(context.getString(R.string.book1_19));
        data.add(context.getString(R.string.book1_20));
        data.add(context.getString(R.string.book1_21));
        data.add(context.getString(R.string.book1_22));
        data.add(context.getString(R.string.book1_23));
        data.add(context.getString(R.string.book1_24));
        data.add(context.getString(R.string.book1_25));
        data.add(context.getString(R.string.book1_26));
        data.add(context.getString(R.string.book1_27));
        data.add(context.getString(R.string.book1_28));
        data.add(context.getString(R.string.book1_29));
        data.add(context.getString(R.string.book1_30));
        data.add(context.getString(R.string.book1_31));
        data.add(context.getString(R.string.book1_32));
        data.add(context.getString(R.string.book1_33));
        data.add(context.getString(R.string.book1_34));
        data.add(context.getString(R.string.book1_35));
        data.add(context.getString(R.string.book1_36));
        data.add(context.getString(R.string.book1_37));
        data.add(context.getString(R.string.book1_38));
        data.add(context.getString(R.string.book1_39));
        data.add(context.getString(R.string.book1_40));
        data.add(context.getString(R.string.book1_41));
        data.add(context.getString(R.string.book1_42));
        data.add(context.getString(R.string.book1_43));
        data.add(context.getString(R.string.book1_44));
        data.add(context.getString(R.string.book1_45));
        data.add(context.getString(R.string.book1_46));
        data.add(context.getString(R.string.book1_47));
        data.add(context.getString(R.string.book1_48));
        data.add(context.getString(R.string.book1_49));
        data.add(context.getString(R.string.book1_50));
        data.add(context.getString(R.string.book1_51));
        data.add(context.getString(R.string.book1_52));
        data.add(context.getString(R.string.book1_53));
        data.add(context.getString(R.string.book1_54));
        data.add(context.getString(R.string.book1_55));
        data.add(context.getString(R.string.book1_56));
        data.add(context.getString(R.string.book1_57));
        data.add(context.getString(R.string.book1_58));
        data.add(context.getString(R.string.book1_59));
        data.add(context.getString(R.string.book1_60));
        data.add(context.getString(R.string.book1_61));
        data.add(context.getString(R.string.book1_62));
        data.add(context.getString(R.string.book1_63));
        // The list handed back is mutable and holds 63 strings. Context.getString either returns
        // the resource text or throws, so no entry is null.
        return data;
    }


    /**
     * Returns book2_1 through book2_107, with index i holding book2_(i + 1). For example, index 9
     * holds book2_10, index 99 holds book2_100, and index 106 holds book2_107, the last entry.
     */
    public static List<String> getData_book2() {
        // Same steps as the first getter: one context lookup per call, then one getString per
        // entry. Each call repeats all 107 resource lookups, so a caller that needs the list
        // several times pays that cost on each call.
        Context context  = App.getContext();
        // A separate list is returned for this set. Editing the strings of one set never changes
        // another set's list size or contents.
        List<String> data = new ArrayList<>();
        // Entries are appended one by one in numeric suffix order. The list grows to 107 entries
        // by the time it is returned.
        data.add(context.getString(R.string.book2_1));
        data.add(context.getString(R.string.book2_2));
        data.add(context.getString(R.string.book2_3));
        data.add(context.getString(R.string.book2_4));
        data.add(context.getString(R.string.book2_5));
        data.add(context.getString(R.string.book2_6));
        data.add(context.getString(R.string.book2_7));
        data.add(context.getString(R.string.book2_8));
        data.add(context.getString(R.string.book2_9));
        data.add(context.getString(R.string.book2_10));
        data.add(context.getString(R.string.book2_11));
        data.add(context.getString(R.string.book2_12));
        data.add(context.getString(R.string.book2_13));
        data.add(context.getString(R.string.book2_14));
        data.add(context.getString(R.string.book2_15));
        data.add(context.getString(R.string.book2_16));
        data.add(context.getString(R.string.book2_17));
        data.add(context.getString(R.string.book2_18));
        data.add(context.getString(R.string.book2_19));
        data.add(context.getString(R.string.book2_20));
        data.add(context.getString(R.string.book2_21));
        data.add(context.getString(R.string.book2_22));
        data.add(context.getString(R.string.book2_23));
        data.add(context.getString(R.string.book2_24));
        data.add(context.getString(R.string.book2_25));
        data.add(context.getString(R.string.book2_26));
        data.add(context.getString(R.string.book2_27));
        data.add(context.getString(R.string.book2_28));
        data.add(context.getString(R.string.book2_29));
        data.add(context.getString(R.string.book2_30));
        data.add(context.getString(R.string.book2_31));
        data.add(context.getString(R.string.book2_32));
        data.add(context.getString(R.string.book2_33));
        data.add(context.getString(R.string.book2_34));
        data.add(context.getString(R.string.book2_35));
        data.add(context.getString(R.string.book2_36));
        data.add(context.getString(R.string.book2_37));
        data.add(context.getString(R.string.book2_38));
        data.add(context.getString(R.string.book2_39));
        data.add(context.getString(R.string.book2_40));
        data.add(context.getString(R.string.book2_41));
        data.add(context.getString(R.string.book2_42));
        data.add(context.getString(R.string.book2_43));
        data.add(context.getString(R.string.book2_44));
        data.add(context.getString(R.string.book2_45));
        data.add(context.getString(R.string.book2_46));
        data.add(context.getString(R.string.book2_47));
        data.add(context.getString(R.string.book2_48));
        data.add(context.getString(R.string.book2_49));
        data.add(context.getString(R.string.book2_50));
        data.add(context.getString(R.string.book2_51));
        data.add(context.getString(R.string.book2_52));
        data.add(context.getString(R.string.book2_53));
        data.add(context.getString(R.string.book2_54));
        data.add(context.getString(R.string.book2_55));
        data.add(context.getString(R.string.book2_56));
        data.add(context.getString(R.string.book2_57));
        data.add(context.getString(R.string.book2_58));
        data.add(context.getString(R.string.book2_59));
        data.add(context.getString(R.string.book2_60));
        data.add(context.getString(R.string.book2_61));
        data.add(context.getString(R.string.book2_62));
        data.add(context.getString(R.string.book2_63));
        data.add(context.getString(R.string.book2_64));
        data.add(context.getString(R.string.book2_65));
        data.add(context.getString(R.string.book2_66));
        data.add(context.getString(R.string.book2_67));
        data.add(context.getString(R.string.book2_68));
        data.add(context.getString(R.string.book2_69));
        data.add(context.getString(R.string.book2_70));
        data.add(context.getString(R.string.book2_71));
        data.add(context.getString(R.string.book2_72));
        data.add(context.getString(R.string.book2_73));
        data.add(context.getString(R.string.book2_74));
        data.add(context.getString(R.string.book2_75));
        data.add(context.getString(R.string.book2_76));
        data.add(context.getString(R.string.book2_77));
        data.add(context.getString(R.string.book2_78));
        data.add(context.getString(R.string.book2_79));
        data.add(context.getString(R.string.book2_80));
        data.add(context.getString(R.string.book2_81));
        data.add(context.getString(R.string.book2_82));
        data.add(context.getString(R.string.book2_83));
        data.add(context.getString(R.string.book2_84));
        data.add(context.getString(R.string.book2_85));
        data.add(context.getString(R.string.book2_86));
        data.add(context.getString(R.string.book2_87));
        data.add(context.getString(R.string.book2_88));
        data.add(context.getString(R.string.book2_89));
        data.add(context.getString(R.string.book2_90));
        data.add(context.getString(R.string.book2_91));
        data.add(context.getString(R.string.book2_92));
        data.add(context.getString(R.string.book2_93));
        data.add(context.getString(R.string.book2_94));
        data.add(context.getString(R.string.book2_95));
        data.add(context.getString(R.string.book2_96));
        data.add(context.getString(R.string.book2_97));
        data.add(context.getString(R.string.book2_98));
        data.add(context.getString(R.string.book2_99));
        // From here the suffixes have three digits. Order still follows the numeric value, not
        // text order, so book2_100 sits right after book2_99 at index 99 rather than after
        // book2_10.
        data.add(context.getString(R.string.book2_100));
        data.add(context.getString(R.string.book2_101));
        data.add(context.getString(R.string.book2_102));
        data.add(context.getString(R.string.book2_103));
        data.add(context.getString(R.string.book2_104));
        data.add(context.getString(R.string.book2_105));
        data.add(context.getString(R.string.book2_106));
        data.add(context.getString(R.string.book2_107));
        // The returned list holds 107 non-null strings, so 0 through 106 are the valid indices.
        return data;
    }

    /**
     * Returns book3_1 through book3_36, so valid indices run from 0 to 35. For example, index 17
     * holds book3_18.
     */
    public static List<String> getData_book3() {
        // The context comes from the same static accessor and is not passed in. The strings
        // therefore reflect the configuration at call time, and a configuration change between two
        // calls can yield different text for the same index.
        Context context  = App.getContext();
        List<String> data = new ArrayList<>();
        // Appending in ascending suffix order keeps the index rule shared by every getter:
        // position i holds suffix i + 1, with no gaps.
        data.add(context.getString(R.string.book3_1));
        data.add(context.getString(R.string.book3_2));
        data.add(context.getString(R.string.book3_3));
        data.add(context.getString(R.string.book3_4));
        data.add(context.getString(R.string.book3_5));
        data.add(context.getString(R.string.book3_6));
        data.add(context.getString(R.string.book3_7));
        data.add(context.getString(R.string.book3_8));
        data.add(context.getString(R.string.book3_9));
        data.add(context.getString(R.string.book3_10));
        data.add(context.getString(R.string.book3_11));
        data.add(context.getString(R.string.book3_12));
        data.add(context.getString(R.string.book3_13));
        data.add(context.getString(R.string.book3_14));
        data.add(context.getString(R.string.book3_15));
        data.add(context.getString(R.string.book3_16));
        data.add(context.getString(R.string.book3_17));
        data.add(context.getString(R.string.book3_18));
        data.add(context.getString(R.string.book3_19));
        data.add(context.getString(R.string.book3_20));
        data.add(context.getString(R.string.book3_21));
        data.add(context.getString(R.string.book3_22));
        data.add(context.getString(R.string.book3_23));
        data.add(context.getString(R.string.book3_24));
        data.add(context.getString(R.string.book3_25));
        data.add(context.getString(R.string.book3_26));
        data.add(context.getString(R.string.book3_27));
        data.add(context.getString(R.string.book3_28));
        data.add(context.getString(R.string.book3_29));
        data.add(context.getString(R.string.book3_30));
        data.add(context.getString(R.string.book3_31));
        data.add(context.getString(R.string.book3_32));
        data.add(context.getString(R.string.book3_33));
        data.add(context.getString(R.string.book3_34));
        data.add(context.getString(R.string.book3_35));
        data.add(context.getString(R.string.book3_36));
        // The list has 36 entries, the same count as the fifth set's list, but it is built from
        // its own resources and is a separate object.
        return data;
    }

    /**
     * Returns book4_1 through book4_64, so the last valid index is 63. For example, index 31 holds
     * book4_32.
     */
    public static List<String> getData_book4() {
        // Each call looks up the context again rather than reusing one from an earlier call, so
        // nothing here depends on which getter ran first.
        Context context  = App.getContext();
        List<String> data = new ArrayList<>();
        // One Context.getString call per entry. A missing resource value raises
        // Resources.NotFoundException and aborts the whole list rather than leaving a gap that
        // would shift later indices.
        data.add(context.getString(R.string.book4_1));
        data.add(context.getString(R.string.book4_2));
        data.add(context.getString(R.string.book4_3));
        data.add(context.getString(R.string.book4_4));
        data.add(context.getString(R.string.book4_5));
        data.add(context.getString(R.string.book4_6));
        data.add(context.getString(R.string.book4_7));
        data.add(context.getString(R.string.book4_8));
        data.add(context.getString(R.string.book4_9));
        data.add(context.getString(R.string.book4_10));
        data.add(context.getString(R.string.book4_11));
        data.add(context.getString(R.string.book4_12));
        data.add(context.getString(R.string.book4_13));
        data.add(context.getString(R.string.book4_14));
        data.add(context.getString(R.string.book4_15));
        data.add(context.getString(R.string.book4_16));
        data.add(context.getString(R.string.book4_17));
        data.add(context.getString(R.string.book4_18));
        data.add(context.getString(R.string.book4_19));
        data.add(context.getString(R.string.book4_20));
        data.add(context.getString(R.string.book4_21));
        data.add(context.getString(R.string.book4_22));
        data.add(context.getString(R.string.book4_23));
        data.add(context.getString(R.string.book4_24));
        data.add(context.getString(R.string.book4_25));
        data.add(context.getString(R.string.book4_26));
        data.add(context.getString(R.string.book4_27));
        data.add(context.getString(R.string.book4_28));
        data.add(context.getString(R.string.book4_29));
        data.add(context.getString(R.string.book4_30));
        data.add(context.getString(R.string.book4_31));
        data.add(context.getString(R.string.book4_32));
        data.add(context.getString(R.string.book4_33));
        data.add(context.getString(R.string.book4_34));
        data.add(context.getString(R.string.book4_35));
        data.add(context.getString(R.string.book4_36));
        data.add(context.getString(R.string.book4_37));
        data.add(context.getString(R.string.book4_38));
        data.add(context.getString(R.string.book4_39));
        data.add(context.getString(R.string.book4_40));
        data.add(context.getString(R.string.book4_41));
        data.add(context.getString(R.string.book4_42));
        data.add(context.getString(R.string.book4_43));
        data.add(context.getString(R.string.book4_44));
        data.add(context.getString(R.string.book4_45));
        data.add(context.getString(R.string.book4_46));
        data.add(context.getString(R.string.book4_47));
        data.add(context.getString(R.string.book4_48));
        data.add(context.getString(R.string.book4_49));
        data.add(context.getString(R.string.book4_50));
        data.add(context.getString(R.string.book4_51));
        data.add(context.getString(R.string.book4_52));
        data.add(context.getString(R.string.book4_53));
        data.add(context.getString(R.string.book4_54));
        data.add(context.getString(R.string.book4_55));
        data.add(context.getString(R.string.book4_56));
        data.add(context.getString(R.string.book4_57));
        data.add(context.getString(R.string.book4_58));
        data.add(context.getString(R.string.book4_59));
        data.add(context.getString(R.string.book4_60));
        data.add(context.getString(R.string.book4_61));
        data.add(context.getString(R.string.book4_62));
        data.add(context.getString(R.string.book4_63));
        data.add(context.getString(R.string.book4_64));
        // The caller gets a new mutable list of 64 strings, and changes to it do not affect later
        // calls.
        return data;
    }

    /**
     * Returns book5_1 through book5_36, with indices 0 to 35. It has the same length as the third
     * set's list, but its text comes from its own resources.
     */
    public static List<String> getData_book5() {
        Context context  = App.getContext();
        // A new list is built here, so repeated calls return distinct objects with equal contents
        // as long as the configuration is unchanged.
        List<String> data = new ArrayList<>();

        // The entries start at suffix 1 and rise by one per line. A caller converting a list
        // position back to a suffix adds one, for example index 0 to book5_1.
        data.add(context.getString(R.string.book5_1));
        data.add(context.getString(R.string.book5_2));
        data.add(context.getString(R.string.book5_3));
        data.add(context.getString(R.string.book5_4));
        data.add(context.getString(R.string.book5_5));
        data.add(context.getString(R.string.book5_6));
        data.add(context.getString(R.string.book5_7));
        data.add(context.getString(R.string.book5_8));
        data.add(context.getString(R.string.book5_9));
        data.add(context.getString(R.string.book5_10));
        data.add(context.getString(R.string.book5_11));
        data.add(context.getString(R.string.book5_12));
        data.add(context.getString(R.string.book5_13));
        data.add(context.getString(R.string.book5_14));
        data.add(context.getString(R.string.book5_15));
        data.add(context.getString(R.string.book5_16));
        data.add(context.getString(R.string.book5_17));
        data.add(context.getString(R.string.book5_18));
        data.add(context.getString(R.string.book5_19));
        data.add(context.getString(R.string.book5_20));
        data.add(context.getString(R.string.book5_21));
        data.add(context.getString(R.string.book5_22));
        data.add(context.getString(R.string.book5_23));
        data.add(context.getString(R.string.book5_24));
        data.add(context.getString(R.string.book5_25));
        data.add(context.getString(R.string.book5_26));
        data.add(context.getString(R.string.book5_27));
        data.add(context.getString(R.string.book5_28));
        data.add(context.getString(R.string.book5_29));
        data.add(context.getString(R.string.book5_30));
        data.add(context.getString(R.string.book5_31));
        data.add(context.getString(R.string.book5_32));
        data.add(context.getString(R.string.book5_33));
        data.add(context.getString(R.string.book5_34));
        data.add(context.getString(R.string.book5_35));
        data.add(context.getString(R.string.book5_36));
        // Exactly 36 strings, none of them null, are returned.
        return data;
    }

    /**
     * Returns book6_1 through book6_30, the shortest of the seven lists, with index 29 as the last
     * valid position. For example, index 14 holds book6_15.
     */
    public static List<String> getData_book6() {
        // The context source is the same as in every other getter, so all sets resolve against one
        // configuration at any given moment.
        Context context  = App.getContext();
        List<String> data = new ArrayList<>();

        // Appended strictly in ascending suffix order. Reordering these lines would silently
        // change which text each position returns, with no error raised.
        data.add(context.getString(R.string.book6_1));
        data.add(context.getString(R.string.book6_2));
        data.add(context.getString(R.string.book6_3));
        data.add(context.getString(R.string.book6_4));
        data.add(context.getString(R.string.book6_5));
        data.add(context.getString(R.string.book6_6));
        data.add(context.getString(R.string.book6_7));
        data.add(context.getString(R.string.book6_8));
        data.add(context.getString(R.string.book6_9));
        data.add(context.getString(R.string.book6_10));
        data.add(context.getString(R.string.book6_11));
        data.add(context.getString(R.string.book6_12));
        data.add(context.getString(R.string.book6_13));
        data.add(context.getString(R.string.book6_14));
        data.add(context.getString(R.string.book6_15));
        data.add(context.getString(R.string.book6_16));
        data.add(context.getString(R.string.book6_17));
        data.add(context.getString(R.string.book6_18));
        data.add(context.getString(R.string.book6_19));
        data.add(context.getString(R.string.book6_20));
        data.add(context.getString(R.string.book6_21));
        data.add(context.getString(R.string.book6_22));
        data.add(context.getString(R.string.book6_23));
        data.add(context.getString(R.string.book6_24));
        data.add(context.getString(R.string.book6_25));
        data.add(context.getString(R.string.book6_26));
        data.add(context.getString(R.string.book6_27));
        data.add(context.getString(R.string.book6_28));
        data.add(context.getString(R.string.book6_29));
        data.add(context.getString(R.string.book6_30));
        // The returned list is mutable, independent of any other call, and holds 30 entries.
        return data;
    }

    /**
     * Returns book7_1 through book7_108, the longest of the seven lists, so valid indices run from
     * 0 to 107. For example, index 107 holds book7_108.
     */
    public static List<String> getData_book7() {
        // Like the other getters, it reads the context afresh and keeps nothing between calls.
        // Each call performs all 108 lookups again.
        Context context  = App.getContext();
        List<String> data = new ArrayList<>();

        // Entries follow numeric suffix order, so index i holds book7_(i + 1). Any exception from
        // getString ends the call before a list is returned.
        data.add(context.getString(R.string.book7_1));
        data.add(context.getString(R.string.book7_2));
        data.add(context.getString(R.string.book7_3));
        data.add(context.getString(R.string.book7_4));
        data.add(context.getString(R.string.book7_5));
        data.add(context.getString(R.string.book7_6));
        data.add(context.getString(R.string.book7_7));
        data.add(context.getString(R.string.book7_8));
        data.add(context.getString(R.string.book7_9));
        data.add(context.getString(R.string.book7_10));
        data.add(context.getString(R.string.book7_11));
        data.add(context.getString(R.string.book7_12));
        data.add(context.getString(R.string.book7_13));
        data.add(context.getString(R.string.book7_14));
        data.add(context.getString(R.string.book7_15));
        data.add(context.getString(R.string.book7_16));
        data.add(context.getString(R.string.book7_17));
        data.add(context.getString(R.string.book7_18));
        data.add(context.getString(R.string.book7_19));
        data.add(context.getString(R.string.book7_20));
        data.add(context.getString(R.string.book7_21));
        data.add(context.getString(R.string.book7_22));
        data.add(context.getString(R.string.book7_23));
        data.add(context.getString(R.string.book7_24));
        data.add(context.getString(R.string.book7_25));
        data.add(context.getString(R.string.book7_26));
        data.add(context.getString(R.string.book7_27));
        data.add(context.getString(R.string.book7_28));
        data.add(context.getString(R.string.book7_29));
        data.add(context.getString(R.string.book7_30));
        data.add(context.getString(R.string.book7_31));
        data.add(context.getString(R.string.book7_32));
        data.add(context.getString(R.string.book7_33));
        data.add(context.getString(R.string.book7_34));
        data.add(context.getString(R.string.book7_35));
        data.add(context.getString(R.string.book7_36));
        data.add(context.getString(R.string.book7_37));
        data.add(context.getString(R.string.book7_38));
        data.add(context.getString(R.string.book7_39));
        data.add(context.getString(R.string.book7_40));
        data.add(context.getString(R.string.book7_41));
        data.add(context.getString(R.string.book7_42));
        data.add(context.getString(R.string.book7_43));
        data.add(context.getString(R.string.book7_44));
        data.add(context.getString(R.string.book7_45));
        data.add(context.getString(R.string.book7_46));
        data.add(context.getString(R.string.book7_47));
        data.add(context.getString(R.string.book7_48));
        data.add(context.getString(R.string.book7_49));
        data.add(context.getString(R.string.book7_50));
        data.add(context.getString(R.string.book7_51));
        data.add(context.getString(R.string.book7_52));
        data.add(context.getString(R.string.book7_53));
        data.add(context.getString(R.string.book7_54));
        data.add(context.getString(R.string.book7_55));
        data.add(context.getString(R.string.book7_56));
        data.add(context.getString(R.string.book7_57));
        data.add(context.getString(R.string.book7_58));
        data.add(context.getString(R.string.book7_59));
        data.add(context.getString(R.string.book7_60));
        data.add(context.getString(R.string.book7_61));
        data.add(context.getString(R.string.book7_62));
        data.add(context.getString(R.string.book7_63));
        data.add(context.getString(R.string.book7_64));
        data.add(context.getString(R.string.book7_65));
        data.add(context.getString(R.string.book7_66));
        data.add(context.getString(R.string.book7_67));
        data.add(context.getString(R.string.book7_68));
        data.add(context.getString(R.string.book7_69));
        data.add(context.getString(R.string.book7_70));
        data.add(context.getString(R.string.book7_71));
        data.add(context.getString(R.string.book7_72));
        data.add(context.getString(R.string.book7_73));
        data.add(context.getString(R.string.book7_74));
        data.add(context.getString(R.string.book7_75));
        data.add(context.getString(R.string.book7_76));
        data.add(context.getString(R.string.book7_77));
        data.add(context.getString(R.string.book7_78));
        data.add(context.getString(R.string.book7_79));
        data.add(context.getString(R.string.book7_80));
        data.add(context.getString(R.string.book7_81));
        data.add(context.getString(R.string.book7_82));
        data.add(context.getString(R.string.book7_83));
        data.add(context.getString(R.string.book7_84));
        data.add(context.getString(R.string.book7_85));
        data.add(context.getString(R.string.book7_86));
        data.add(context.getString(R.string.book7_87));
        data.add(context.getString(R.string.book7_88));
        data.add(context.getString(R.string.book7_89));
        data.add(context.getString(R.string.book7_90));
        data.add(context.getString(R.string.book7_91));
        data.add(context.getString(R.string.book7_92));
        data.add(context.getString(R.string.book7_93));
        data.add(context.getString(R.string.book7_94));
        data.add(context.getString(R.string.book7_95));
        data.add(context.getString(R.string.book7_96));
        data.add(context.getString(R.string.book7_97));
        data.add(context.getString(R.string.book7_98));
        data.add(context.getString(R.string.book7_99));
        // Three-digit suffixes begin here. book7_100 lands at index 99, directly after book7_99,
        // because the list follows the order of these calls rather than text order of the names.
        data.add(context.getString(R.string.book7_100));
        data.add(context.getString(R.string.book7_101));
        data.add(context.getString(R.string.book7_102));
        data.add(context.getString(R.string.book7_103));
        data.add(context.getString(R.string.book7_104));
        data.add(context.getString(R.string.book7_105));
        data.add(context.getString(R.string.book7_106));
        data.add(context.getString(R.string.book7_107));
        data.add(context.getString(R.string.book7_108));
        // Returns 108 non-null strings in a list owned by the caller.
        return data;
    }
}
