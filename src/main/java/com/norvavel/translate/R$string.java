/*
 * Maps string resource names to integer IDs, one public static final int per name, with no methods
 * and no state that changes. Each value is a compile-time constant, so Java copies the literal
 * into every class that reads it rather than loading it from here at run time. Fields are listed
 * in ascending name order, and the values rise with them from 2131820571 to 2131821930. All values
 * share the high bits 0x7F11 under the standard Android resource ID layout. Readers pass a value
 * wherever an int string resource ID is expected; the class itself never looks anything up.
 */
package com.norvavel.translate;

/**
 * The class is final and has only a private constructor, so it works purely as a namespace for
 * static constants: no subclass can add members and no instance can exist. Its name contains '$',
 * so source reaches the fields as R$string.name. Every value is larger than the one listed above
 * it, so no two fields share a value. A switch over any mix of these constants therefore never has
 * duplicate case labels, and constant variables like these are legal as case labels.
 */
public final class R$string {
  /**
   * Declaring this private constructor stops Java from adding a public default one. As a result
   * `new R$string()` cannot compile outside the class, and the fields can only be read statically.
   */
  private R$string() {}

  /**
   * Worked example of the layout: 2131820571 is 0x7F11001B. That splits into package byte 0x7F,
   * type byte 0x11 and entry index 0x001B (27). Subtracting the shared base 2131820544
   * (0x7F110000) from any value in the class gives its entry index. So this field is entry 27 and
   * the next field is entry 28.
   */
  public static final int accessible_description = 2131820571;

  /**
   * First of 59 fields named agc_ followed by a 64-character hex suffix. They hold the unbroken
   * run 2131820572 through 2131820630 (entries 0x1C to 0x56). The suffixes are names only: nothing
   * here derives a value from them, and the run's order is just the sorted order of the names.
   * Code must therefore refer to each field by its full name, never compute its ID.
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820572;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820573;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820574;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820575;

  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820576;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820577;

  /**
   * This suffix (1F79…) appears only in the agc_ run; no agc_plugin_ field carries it. Building
   * one name from the other by swapping the prefix would find no match here. Three more agc_
   * suffixes further down behave the same way.
   */
  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820578;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820579;

  public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820580;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820581;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820582;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820583;

  public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820584;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820585;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820586;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820587;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820588;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820589;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820590;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820591;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820592;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820593;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820594;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820595;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820596;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820597;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820598;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820599;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820600;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820601;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820602;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820603;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820604;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820605;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820606;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820607;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820608;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820609;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820610;

  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820611;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820612;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820613;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820614;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820615;

  /**
   * Second of the four agc_ suffixes with no agc_plugin_ partner, and it changes the pairing
   * arithmetic. Up to the field above, each agc_ value plus 59 gives the agc_plugin_ value with
   * the same suffix: for example, 2131820615 + 59 = 2131820674. From this field on, the gap is no
   * longer 59.
   */
  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820616;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820617;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820618;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820619;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820620;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820621;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820622;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820623;

  /**
   * Third agc_-only suffix, at 2131820624. The agc_plugin_ run puts its own unmatched suffix
   * (DA2F…) at 2131820682 in the corresponding slot. Because the two unmatched fields balance, the
   * same-suffix gap stays 58 for the E0F2…, EB33… and EE00… pairs that follow (for instance
   * 2131820625 and 2131820683).
   */
  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820624;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820625;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820626;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820627;

  /**
   * Fourth and last agc_-only suffix. After it, the same-suffix gap drops to 57: F8EB… is
   * 2131820629 here and 2131820686 in the agc_plugin_ run, and FD0D… is 2131820630 against
   * 2131820687.
   */
  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820628;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820629;

  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820630;

  /**
   * Starts the agc_plugin_ run of 57 fields, 2131820631 through 2131820687 (entries 0x57 to 0x8F),
   * directly after the last agc_ value. The whole run comes after the agc_ run because 'p' sorts
   * above every hex digit and capital letter that follows agc_ there. The two runs share 55
   * suffixes, but the ID gap between partners goes 59, then 58, then 57. No fixed offset maps one
   * run onto the other.
   */
  public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820631;

  public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820632;

  public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820633;

  public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820634;

  public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820635;

  public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820636;

  /**
   * Suffix 20C3… exists only in the agc_plugin_ run. It lands at 2131820637, the slot matching the
   * agc_-only 1F79… at 2131820578. That is why the 59 gap still holds on both sides: 2CF9… is
   * 2131820579 in one run and 2131820638 in the other.
   */
  public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131820637;

  public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820638;

  public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820639;

  public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820640;

  public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820641;

  public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820642;

  public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820643;

  public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820644;

  public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820645;

  public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820646;

  public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820647;

  public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820648;

  public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820649;

  public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820650;

  public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820651;

  public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820652;

  public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820653;

  public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820654;

  public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820655;

  public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820656;

  public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820657;

  public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820658;

  public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820659;

  public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820660;

  public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820661;

  public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820662;

  public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820663;

  public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820664;

  public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820665;

  public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820666;

  public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820667;

  public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820668;

  public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820669;

  public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820670;

  public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820671;

  public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820672;

  public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820673;

  public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820674;

  /**
   * Example of the 58 gap: BBDF… is 2131820617 in the agc_ run and 2131820675 here. The agc_ run
   * has one extra field (B9EA…) before this point, and this run has none in that place.
   */
  public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820675;

  public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820676;

  public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820677;

  public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820678;

  public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820679;

  public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820680;

  public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820681;

  /**
   * Second and last agc_plugin_-only suffix (DA2F…), at 2131820682. It sits opposite the agc_-only
   * D961… at 2131820624, so the pairs after it keep a gap of 58.
   */
  public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131820682;

  public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820683;

  public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820684;

  public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820685;

  public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820686;

  /**
   * Highest value of the agc_plugin_ run: 2131820687, entry 143 (0x8F). The next field starts a
   * new prefix at 2131820688 with no jump.
   */
  public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820687;

  /**
   * Twelve aissfyg_ fields follow in the unbroken run 2131820688 to 2131820699. Sorting puts
   * aissfyg_camera… ahead of every aissfyg_word…. The _phonetic_symbol_en and _us pair sits at
   * 2131820690 and 2131820691, because names that differ only at the end receive neighbouring
   * values.
   */
  public static final int aissfyg_camera_translation_word_selection = 2131820688;

  public static final int aissfyg_word_selection_translation_language = 2131820689;

  public static final int aissfyg_word_selection_translation_phonetic_symbol_en = 2131820690;

  public static final int aissfyg_word_selection_translation_phonetic_symbol_us = 2131820691;

  public static final int aissfyg_word_selection_translation_prompt_guide = 2131820692;

  public static final int aissfyg_word_selection_translation_prompt_locked = 2131820693;

  public static final int aissfyg_word_selection_translation_prompt_not_found = 2131820694;

  public static final int aissfyg_word_selection_translation_prompt_release_to_lock = 2131820695;

  public static final int aissfyg_word_selection_translation_prompt_start = 2131820696;

  public static final int aissfyg_word_selection_translation_release = 2131820697;

  public static final int aissfyg_word_selection_translation_result_detailed = 2131820698;

  public static final int aissfyg_word_selection_translation_start = 2131820699;

  /**
   * The run breaks here: the field above is 2131820699 and this one is 2131820701, so no field
   * holds 2131820700. Values rise with the names but are not consecutive overall. Code must never
   * reach one field's ID by adding to or subtracting from another field's value.
   */
  public static final int app_name = 2131820701;

  /**
   * Another jump, from 2131820701 to 2131820704. app_str_clear_vip and app_str_clear_vip_success
   * then take 2131820704 and 2131820705. The shorter name sorts first because it is a prefix of
   * the longer one.
   */
  public static final int app_str_clear_vip = 2131820704;

  public static final int app_str_clear_vip_success = 2131820705;

  /**
   * Opens a contiguous run of 81 app_ts_ fields, from 2131820706 to 2131820786 (entries 0xA2 to
   * 0xF2), with no break until the next prefix. Inside the run, each field's value is exactly one
   * above the field before it.
   */
  public static final int app_ts_all_use_translate = 2131820706;

  public static final int app_ts_camera_translate_edit = 2131820707;

  public static final int app_ts_camera_translate_save_image = 2131820708;

  public static final int app_ts_camera_translate_share = 2131820709;

  public static final int app_ts_close_screen_translate = 2131820710;

  public static final int app_ts_close_subtitle_translate = 2131820711;

  public static final int app_ts_compare_translate_convert_to_pdf = 2131820712;

  public static final int app_ts_compare_translate_convert_to_word = 2131820713;

  public static final int app_ts_compare_translate_copy_origin = 2131820714;

  public static final int app_ts_compare_translate_copy_translate = 2131820715;

  public static final int app_ts_compare_translate_hide_origin_image = 2131820716;

  public static final int app_ts_compare_translate_language = 2131820717;

  public static final int app_ts_compare_translate_show_origin_image = 2131820718;

  public static final int app_ts_compare_translate_title = 2131820719;

  /**
   * app_ts_copy (2131820720) and ts_copy (2131821546) are separate constants with separate values.
   * Nothing here ties them to the same entry, so swapping one for the other changes which entry a
   * reader gets. The same holds for app_ts_del (2131820728) and ts_del (2131821549).
   */
  public static final int app_ts_copy = 2131820720;

  public static final int app_ts_crop_image_auto_crop = 2131820721;

  public static final int app_ts_crop_image_failed = 2131820722;

  public static final int app_ts_crop_image_no_crop = 2131820723;

  public static final int app_ts_crop_image_prompt = 2131820724;

  public static final int app_ts_crop_image_rotate = 2131820725;

  public static final int app_ts_crop_image_title = 2131820726;

  public static final int app_ts_crop_image_translate = 2131820727;

  public static final int app_ts_del = 2131820728;

  public static final int app_ts_edit_camera_translate_edit = 2131820729;

  public static final int app_ts_edit_camera_translate_finish = 2131820730;

  public static final int app_ts_edit_camera_translate_source = 2131820731;

  public static final int app_ts_edit_camera_translate_source_empty_toast = 2131820732;

  public static final int app_ts_edit_camera_translate_translation = 2131820733;

  public static final int app_ts_go_to_compare_translate = 2131820734;

  public static final int app_ts_go_to_direct_translate = 2131820735;

  public static final int app_ts_go_to_smear_translate = 2131820736;

  public static final int app_ts_microsoft_config_fetch_failed = 2131820737;

  public static final int app_ts_smear_translate_clear = 2131820738;

  public static final int app_ts_smear_translate_confirm = 2131820739;

  public static final int app_ts_smear_translate_info = 2131820740;

  public static final int app_ts_smear_translate_stroke_width_title = 2131820741;

  public static final int app_ts_smear_translate_title = 2131820742;

  public static final int app_ts_smear_translate_toast = 2131820743;

  public static final int app_ts_smear_translate_undo = 2131820744;

  public static final int app_ts_subtitle_translate_float_view_guide = 2131820745;

  /**
   * Order here follows the name, not the step number. step_1_content is 2131820746 and
   * step_1_title is 2131820747, so within each step the content field comes before the title, and
   * step 2 starts at 2131820748. Code expecting titles before contents in ID order would get them
   * reversed.
   */
  public static final int app_ts_subtitle_translate_guide_step_1_content = 2131820746;

  public static final int app_ts_subtitle_translate_guide_step_1_title = 2131820747;

  public static final int app_ts_subtitle_translate_guide_step_2_content = 2131820748;

  public static final int app_ts_subtitle_translate_guide_step_2_title = 2131820749;

  public static final int app_ts_subtitle_translate_guide_step_3_content = 2131820750;

  public static final int app_ts_subtitle_translate_guide_step_3_title = 2131820751;

  public static final int app_ts_subtitle_translate_guide_subtitle = 2131820752;

  public static final int app_ts_subtitle_translate_guide_title = 2131820753;

  /**
   * The dialog groups list their fields as cancel, confirm, content, title simply because that is
   * alphabetical. For the image_read_timeout group, the class declares only confirm, content and
   * title, at 2131820754 through 2131820756. The language_switch_prompt group that follows has all
   * four, at 2131820757 to 2131820760.
   */
  public static final int app_ts_subtitle_translate_image_read_timeout_dialog_confirm = 2131820754;

  public static final int app_ts_subtitle_translate_image_read_timeout_dialog_content = 2131820755;

  public static final int app_ts_subtitle_translate_image_read_timeout_dialog_title = 2131820756;

  public static final int app_ts_subtitle_translate_language_switch_prompt_dialog_cancel = 2131820757;

  public static final int app_ts_subtitle_translate_language_switch_prompt_dialog_confirm = 2131820758;

  public static final int app_ts_subtitle_translate_language_switch_prompt_dialog_content = 2131820759;

  public static final int app_ts_subtitle_translate_language_switch_prompt_dialog_title = 2131820760;

  public static final int app_ts_subtitle_translate_notification_content = 2131820761;

  public static final int app_ts_subtitle_translate_notification_stop_button_text = 2131820762;

  public static final int app_ts_subtitle_translate_offline_download_success_toast = 2131820763;

  public static final int app_ts_subtitle_translate_offline_downloading = 2131820764;

  public static final int app_ts_subtitle_translate_offline_model_prompt_dialog_cancel = 2131820765;

  public static final int app_ts_subtitle_translate_offline_model_prompt_dialog_confirm = 2131820766;

  public static final int app_ts_subtitle_translate_offline_model_prompt_dialog_content = 2131820767;

  public static final int app_ts_subtitle_translate_offline_model_prompt_dialog_title = 2131820768;

  public static final int app_ts_subtitle_translate_overlay_permission_dialog_cancel = 2131820769;

  public static final int app_ts_subtitle_translate_overlay_permission_dialog_confirm = 2131820770;

  public static final int app_ts_subtitle_translate_overlay_permission_dialog_content = 2131820771;

  public static final int app_ts_subtitle_translate_overlay_permission_dialog_title = 2131820772;

  /**
   * app_ts_subtitle_translate_prompt (2131820773) comes before _region_prompt (2131820774) and
   * _setting_alpha (2131820775). Order is set by the first differing letter ('p' < 'r' < 's'),
   * regardless of how many words each name has.
   */
  public static final int app_ts_subtitle_translate_prompt = 2131820773;

  public static final int app_ts_subtitle_translate_region_prompt = 2131820774;

  public static final int app_ts_subtitle_translate_setting_alpha = 2131820775;

  public static final int app_ts_subtitle_translate_setting_text_color = 2131820776;

  public static final int app_ts_subtitle_translate_setting_text_size = 2131820777;

  public static final int app_ts_subtitle_translate_setting_title = 2131820778;

  public static final int app_ts_subtitle_translate_start_prompt = 2131820779;

  public static final int app_ts_subtitle_translate_time_limit_toast = 2131820780;

  public static final int app_ts_subtitle_translate_title = 2131820781;

  public static final int app_ts_translate_daily_time_limit_toast = 2131820782;

  public static final int app_ts_webpage_translate = 2131820783;

  /**
   * The three app_ts_zh_ names close the app_ts_ run at 2131820784, 2131820785 and 2131820786.
   * Their order comes from the third suffix letter pair (mn, ti, uy).
   */
  public static final int app_ts_zh_mn_translate = 2131820784;

  public static final int app_ts_zh_ti_translate = 2131820785;

  public static final int app_ts_zh_uy_translate = 2131820786;

  /**
   * After the app_ts_ run, values jump from 2131820786 to 2131820823, a gap of 37. This field is
   * entry 279 (0x117), which shows the entry index can grow past one byte while the type byte
   * stays 0x11.
   */
  public static final int dialog_tips_title_common = 2131820823;

  /**
   * Seven dictionary_ fields take 2131820824 to 2131820830. dictionary_speech_uk and
   * dictionary_speech_us are 2131820828 and 2131820829. The field home_dictionary further down
   * (2131820960) is a different constant with its own value.
   */
  public static final int dictionary_empty_msg = 2131820824;

  public static final int dictionary_interpretation = 2131820825;

  public static final int dictionary_search_hit = 2131820826;

  public static final int dictionary_sentence = 2131820827;

  public static final int dictionary_speech_uk = 2131820828;

  public static final int dictionary_speech_us = 2131820829;

  public static final int dictionary_title = 2131820830;

  /**
   * Nine doc_translate… fields run from 2131820831 to 2131820839 without a break.
   * doc_translator_me sorts last because, at the character after "translat", 'e' sorts before 'o'.
   */
  public static final int doc_translate_doc_import_content = 2131820831;

  public static final int doc_translate_doc_import_title = 2131820832;

  public static final int doc_translate_doc_other_content = 2131820833;

  public static final int doc_translate_doc_other_introduce_step_1 = 2131820834;

  public static final int doc_translate_doc_other_introduce_step_2 = 2131820835;

  public static final int doc_translate_doc_other_introduce_step_3 = 2131820836;

  public static final int doc_translate_doc_other_introduce_title = 2131820837;

  public static final int doc_translate_doc_other_title = 2131820838;

  public static final int doc_translator_me = 2131820839;

  /**
   * Sixty headset_ fields form one contiguous run, 2131820844 through 2131820903 (entries 0x12C to
   * 0x167). The run is entered after a jump of 5 from 2131820839.
   */
  public static final int headset_guide_known = 2131820844;

  public static final int headset_guide_tips_mode_free = 2131820845;

  public static final int headset_guide_tips_mode_output = 2131820846;

  public static final int headset_guide_tips_mode_touch = 2131820847;

  public static final int headset_mode_output_headset_empty_tips = 2131820848;

  public static final int headset_mode_output_phone_empty_tips = 2131820849;

  public static final int headset_mode_output_trans_record_prefix = 2131820850;

  public static final int headset_no_permission = 2131820851;

  public static final int headset_open_permission = 2131820852;

  public static final int headset_permission_bluetooth_dec = 2131820853;

  public static final int headset_permission_bluetooth_tag = 2131820854;

  public static final int headset_settings_auto_end_record_dialog_msg = 2131820855;

  public static final int headset_trans_bluetooth_disconnected_tips = 2131820856;

  public static final int headset_trans_confirm = 2131820857;

  public static final int headset_trans_mode_free_empty_tips = 2131820858;

  public static final int headset_trans_mode_free_start_conv = 2131820859;

  public static final int headset_trans_mode_free_start_tips = 2131820860;

  public static final int headset_trans_mode_free_stop_tips = 2131820861;

  /**
   * The numbered suffixes _1 and _2 get consecutive values, 2131820862 and 2131820863, because no
   * name sorts between them. No integer lies between the two, so keeping values rising with names
   * would force every later value to move if a name were placed between them.
   */
  public static final int headset_trans_mode_touch_empty_tips_1 = 2131820862;

  public static final int headset_trans_mode_touch_empty_tips_2 = 2131820863;

  public static final int headset_trans_settings_adjust_volume = 2131820864;

  public static final int headset_trans_settings_auto_end_record = 2131820865;

  public static final int headset_trans_settings_base_settings_title = 2131820866;

  public static final int headset_trans_settings_clear_dialog_title = 2131820867;

  public static final int headset_trans_settings_clear_translate_record = 2131820868;

  public static final int headset_trans_settings_copy = 2131820869;

  public static final int headset_trans_settings_detail_device_address_disconnected = 2131820870;

  public static final int headset_trans_settings_device_address = 2131820871;

  public static final int headset_trans_settings_font_size = 2131820872;

  public static final int headset_trans_settings_more = 2131820873;

  public static final int headset_trans_settings_open_tip = 2131820874;

  public static final int headset_trans_settings_roate = 2131820875;

  public static final int headset_trans_settings_talk_settings_title = 2131820876;

  public static final int headset_trans_settings_title = 2131820877;

  public static final int headset_trans_settings_translate_only_no_play = 2131820878;

  public static final int headset_trans_settings_use_desc = 2131820879;

  public static final int headset_trans_settings_use_desc_mode_output_info = 2131820880;

  public static final int headset_trans_settings_use_desc_mode_output_title = 2131820881;

  public static final int headset_trans_settings_use_desc_mode_touch_info = 2131820882;

  public static final int headset_trans_settings_use_desc_mode_touch_title = 2131820883;

  public static final int headset_trans_settings_use_desc_operate_info = 2131820884;

  public static final int headset_trans_settings_use_desc_operate_title = 2131820885;

  public static final int headset_trans_settings_use_desc_title = 2131820886;

  public static final int headset_trans_settings_use_desc_title_info = 2131820887;

  /**
   * headset_translate_connected (2131820888) comes directly before
   * headset_translate_connected_content (2131820889). A name that is a prefix of another sorts,
   * and is numbered, first here.
   */
  public static final int headset_translate_connected = 2131820888;

  public static final int headset_translate_connected_content = 2131820889;

  public static final int headset_translate_device_name_default = 2131820890;

  public static final int headset_translate_disconnected_content = 2131820891;

  public static final int headset_translate_disconnected_title = 2131820892;

  public static final int headset_translate_go_connected = 2131820893;

  public static final int headset_translate_go_vip = 2131820894;

  public static final int headset_translate_home_content = 2131820895;

  public static final int headset_translate_mode_free_content = 2131820896;

  public static final int headset_translate_mode_free_title = 2131820897;

  public static final int headset_translate_mode_output_content = 2131820898;

  public static final int headset_translate_mode_output_title = 2131820899;

  public static final int headset_translate_mode_touch_content = 2131820900;

  public static final int headset_translate_mode_touch_title = 2131820901;

  public static final int headset_translate_start = 2131820902;

  public static final int headset_translate_title = 2131820903;

  /**
   * Forty-nine hello_ fields continue the numbering without a break, from 2131820904 to
   * 2131820952. Together with the headset_ run, this gives one unbroken stretch from 2131820844 to
   * 2131820952.
   */
  public static final int hello_account_bind_info_title = 2131820904;

  public static final int hello_account_bind_title = 2131820905;

  public static final int hello_activate_platform = 2131820906;

  public static final int hello_agree_dialog_forever_msg = 2131820907;

  public static final int hello_agree_dialog_msg = 2131820908;

  public static final int hello_agree_dialog_sub = 2131820909;

  public static final int hello_alipay = 2131820910;

  public static final int hello_auto_renewal_activated = 2131820911;

  public static final int hello_auto_vip_buy_success_go_opened = 2131820912;

  public static final int hello_auto_vip_buy_success_info = 2131820913;

  public static final int hello_auto_vip_buy_success_title = 2131820914;

  public static final int hello_automatic_renewal_management = 2131820915;

  public static final int hello_close_failed = 2131820916;

  public static final int hello_close_success = 2131820917;

  public static final int hello_currently_not_activated = 2131820918;

  public static final int hello_disable_auto_renewal = 2131820919;

  public static final int hello_forever_vip_buy_success_title = 2131820920;

  public static final int hello_is_disable_auto_renewal = 2131820921;

  public static final int hello_logout_account_failed = 2131820922;

  public static final int hello_logout_failed = 2131820923;

  public static final int hello_manage_auto_renewal = 2131820924;

  public static final int hello_msg_centre_auto_reminder = 2131820925;

  public static final int hello_msg_centre_see_details = 2131820926;

  public static final int hello_msg_customer = 2131820927;

  public static final int hello_msg_detail = 2131820928;

  public static final int hello_notice_center = 2131820929;

  public static final int hello_notice_count_max = 2131820930;

  /**
   * hello_notice_item_1 to _3 occupy 2131820931 to 2131820933. hello_notice_count_max sits just
   * before them at 2131820930 because "count" sorts ahead of "item".
   */
  public static final int hello_notice_item_1 = 2131820931;

  public static final int hello_notice_item_2 = 2131820932;

  public static final int hello_notice_item_3 = 2131820933;

  public static final int hello_notice_msg_empty = 2131820934;

  public static final int hello_notice_net_error = 2131820935;

  public static final int hello_notice_to_members = 2131820936;

  public static final int hello_notice_to_members_title = 2131820937;

  public static final int hello_setting_vip_forever = 2131820938;

  public static final int hello_setting_vip_look_now = 2131820939;

  public static final int hello_setting_vip_senior = 2131820940;

  public static final int hello_still_disable_auto_renewal = 2131820941;

  public static final int hello_system_language_code = 2131820942;

  public static final int hello_vip_auto_renewal = 2131820943;

  public static final int hello_vip_html_translator = 2131820944;

  public static final int hello_vip_item_bottom_info = 2131820945;

  public static final int hello_vip_multiple_auto_agreement = 2131820946;

  public static final int hello_vip_multiple_bottom_info = 2131820947;

  public static final int hello_vip_multiple_bottom_new_info = 2131820948;

  public static final int hello_vip_multiple_vip_service_agreement = 2131820949;

  public static final int hello_vip_single_item_bottom_info = 2131820950;

  public static final int hello_vip_sub_protocol = 2131820951;

  public static final int hello_vip_text_translator = 2131820952;

  /**
   * home_dictionary stands alone at 2131820960 (entry 0x1A0), after a jump of 8 from 2131820952.
   * No other field here shares its prefix.
   */
  public static final int home_dictionary = 2131820960;

  /**
   * mi_current_language is 2131821014, a jump of 54, with no neighbour sharing its prefix.
   */
  public static final int mi_current_language = 2131821014;

  /**
   * Five pay_ fields run from 2131821150 to 2131821154, after a jump of 136. Every pay_str_ name
   * comes before pay_string_renewal_hint because, at the character after "pay_str", '_' (0x5F)
   * sorts below 'i' (0x69).
   */
  public static final int pay_str_auto_renewal_hua_wei_info = 2131821150;

  public static final int pay_str_auto_renewal_tag = 2131821151;

  public static final int pay_str_bottom_protocol_once = 2131821152;

  public static final int pay_str_sub_money_symbol = 2131821153;

  public static final int pay_string_renewal_hint = 2131821154;

  /**
   * phrases_count and phrases_home_title take 2131821160 and 2131821161, after a jump of 6.
   */
  public static final int phrases_count = 2131821160;

  public static final int phrases_home_title = 2131821161;

  /**
   * Three ssfyj_ fields take 2131821183 to 2131821185. The source_default and target_default pair
   * differ in one word and sit next to each other.
   */
  public static final int ssfyj_app_ts_home_history_source_default = 2131821183;

  public static final int ssfyj_app_ts_home_history_target_default = 2131821184;

  public static final int ssfyj_app_ts_translator_history = 2131821185;

  /**
   * The str_ prefix starts here at 2131821187 (entry 0x283) and runs to 2131821417. Unlike the
   * app_ts_ or headset_ runs, it has jumps inside it: 2131821189 to 2131821192, 2131821192 to
   * 2131821195, 2131821198 to 2131821202, and more below.
   */
  public static final int str_accessible_info = 2131821187;

  public static final int str_accessible_name = 2131821188;

  public static final int str_accessible_title = 2131821189;

  public static final int str_ad_get_vip_count_text = 2131821192;

  public static final int str_app_case_number = 2131821195;

  public static final int str_auto_off_float_boll_info_text = 2131821196;

  public static final int str_auto_off_float_boll_text = 2131821197;

  public static final int str_auto_renewal = 2131821198;

  public static final int str_bind_fail = 2131821202;

  public static final int str_bind_phone = 2131821203;

  public static final int str_cancel_auto_renewal = 2131821209;

  public static final int str_cancel_auto_renewal_title = 2131821210;

  public static final int str_case_number_tag = 2131821211;

  public static final int str_case_number_title = 2131821212;

  public static final int str_choice_lang_text = 2131821213;

  /**
   * str_click_close_float_boll (2131821214) and str_click_open_float_boll (2131821216) are not
   * adjacent. str_click_course_text sorts between them at 2131821215, so name order can split
   * apparent pairs with an unrelated field.
   */
  public static final int str_click_close_float_boll = 2131821214;

  public static final int str_click_course_text = 2131821215;

  public static final int str_click_open_float_boll = 2131821216;

  public static final int str_close = 2131821217;

  public static final int str_close_renewal = 2131821218;

  public static final int str_code_login_title = 2131821219;

  public static final int str_code_verify_info = 2131821220;

  public static final int str_code_verify_num_text = 2131821221;

  public static final int str_code_verify_phone_text = 2131821222;

  public static final int str_code_verify_user_info = 2131821223;

  public static final int str_complaint_hint = 2131821224;

  public static final int str_complaint_report = 2131821225;

  public static final int str_dialog_float_info = 2131821227;

  public static final int str_dialog_float_title = 2131821228;

  public static final int str_drag_trans_info_text = 2131821230;

  public static final int str_drag_trans_text = 2131821231;

  public static final int str_exit_dialog_discount_price = 2131821232;

  public static final int str_exit_dialog_down_price = 2131821233;

  public static final int str_exit_multiple_take_info = 2131821235;

  public static final int str_exit_multiple_take_title = 2131821236;

  public static final int str_experience_now = 2131821237;

  public static final int str_expert_acc_privilege_text = 2131821238;

  public static final int str_feature_text = 2131821241;

  public static final int str_file_trans_warn = 2131821242;

  public static final int str_float_boll_set_text = 2131821243;

  public static final int str_float_boll_switch_info_text = 2131821244;

  public static final int str_float_boll_wake_state_text = 2131821245;

  public static final int str_free_count_finish = 2131821247;

  public static final int str_free_get_vip_info_state = 2131821248;

  public static final int str_free_get_vip_state = 2131821249;

  public static final int str_free_vip_get_text = 2131821250;

  public static final int str_full_screen_info = 2131821251;

  public static final int str_full_screen_trans = 2131821252;

  public static final int str_function_guide_text = 2131821253;

  public static final int str_get_code_verify_text = 2131821254;

  public static final int str_go_open = 2131821255;

  public static final int str_go_to_translate = 2131821256;

  public static final int str_home_feature_simultaneous = 2131821257;

  public static final int str_home_function_camera_desc = 2131821258;

  public static final int str_home_function_doc_desc = 2131821259;

  public static final int str_home_function_headset_desc = 2131821260;

  public static final int str_home_function_phrases_desc = 2131821261;

  public static final int str_home_function_screen_desc = 2131821262;

  public static final int str_home_function_simu_desc = 2131821263;

  public static final int str_home_function_subtitle_desc = 2131821264;

  public static final int str_home_function_text_desc = 2131821265;

  public static final int str_home_function_voice_desc = 2131821266;

  public static final int str_home_function_web_desc = 2131821267;

  public static final int str_home_history_see_all = 2131821268;

  public static final int str_home_one_key_translate_screen = 2131821269;

  public static final int str_home_text_history_tag = 2131821270;

  public static final int str_home_text_input_hint = 2131821271;

  public static final int str_icp_url = 2131821272;

  public static final int str_input_complaint_limit = 2131821273;

  public static final int str_input_phone_num = 2131821274;

  public static final int str_input_url_warning = 2131821275;

  public static final int str_input_verify_code_text = 2131821276;

  public static final int str_invalid = 2131821277;

  /**
   * str_left_protocol_symbol is 2131821278, while str_right_protocol_symbol is 2131821358, 80
   * apart, because every str_ name from 'l' to 'r' sorts between them. Compare string_symbol_left
   * and string_symbol_right further down, which are adjacent.
   */
  public static final int str_left_protocol_symbol = 2131821278;

  public static final int str_limited_time_offer = 2131821279;

  public static final int str_login_fail_and_other_way = 2131821283;

  public static final int str_manager_renewal = 2131821286;

  public static final int str_mine = 2131821290;

  /**
   * str_multiple_shot (2131821291) and str_single_shot (2131821365) are likewise far apart, 74
   * values, since name order rather than any pairing decides placement.
   */
  public static final int str_multiple_shot = 2131821291;

  public static final int str_multiple_take_can_take_more = 2131821292;

  public static final int str_need_accessibility_permission_confirm = 2131821293;

  public static final int str_need_accessibility_permission_content = 2131821294;

  public static final int str_net_err_info = 2131821295;

  public static final int str_net_err_title = 2131821296;

  public static final int str_next_renewal_price = 2131821297;

  public static final int str_next_renewal_time = 2131821298;

  public static final int str_no_auto_renewal = 2131821299;

  public static final int str_no_auto_sub_vip_info = 2131821300;

  public static final int str_no_vip = 2131821301;

  public static final int str_not_agree_text = 2131821302;

  public static final int str_one_key_login = 2131821304;

  public static final int str_one_key_login_agree = 2131821305;

  public static final int str_one_key_login_cancel = 2131821306;

  public static final int str_open_accessible_text = 2131821307;

  public static final int str_open_record = 2131821308;

  public static final int str_open_vip_text = 2131821309;

  public static final int str_pay_hua_wei = 2131821310;

  public static final int str_pay_way = 2131821311;

  public static final int str_phone_err = 2131821312;

  public static final int str_phone_num_invalid = 2131821313;

  public static final int str_phone_one_key_login = 2131821314;

  public static final int str_phone_text = 2131821315;

  /**
   * Another jump inside the str_ prefix, from 2131821315 to 2131821351, a gap of 36.
   */
  public static final int str_renewal_manager_title = 2131821351;

  public static final int str_report_failed_msg_net_error = 2131821352;

  public static final int str_report_failed_msg_net_exception = 2131821353;

  public static final int str_report_failed_msg_trans_content_null = 2131821354;

  public static final int str_report_failed_msg_unknown = 2131821355;

  public static final int str_report_failed_net_cancel = 2131821356;

  public static final int str_retry = 2131821357;

  public static final int str_right_protocol_symbol = 2131821358;

  public static final int str_save_pdf_failed = 2131821359;

  public static final int str_save_word_failed = 2131821360;

  public static final int str_screen_real_time_text = 2131821361;

  public static final int str_screen_translate_permission_title = 2131821362;

  public static final int str_screenshot_evidence = 2131821363;

  public static final int str_select_img = 2131821364;

  public static final int str_single_shot = 2131821365;

  public static final int str_src_lang_text = 2131821366;

  public static final int str_submit = 2131821375;

  public static final int str_submit_success = 2131821376;

  public static final int str_submit_text = 2131821377;

  public static final int str_target_lang_text = 2131821378;

  public static final int str_trans_again = 2131821380;

  public static final int str_unfind_support_app = 2131821381;

  public static final int str_verify_check_err = 2131821383;

  public static final int str_verify_dialog_title = 2131821384;

  public static final int str_verify_fail = 2131821385;

  public static final int str_verify_suc = 2131821386;

  public static final int str_vip_expire_time = 2131821392;

  public static final int str_vip_record_member_name = 2131821397;

  public static final int str_vip_record_order_num = 2131821398;

  public static final int str_vip_record_pay_time = 2131821399;

  public static final int str_vip_record_pay_way = 2131821400;

  public static final int str_vip_tak_effect_time = 2131821401;

  /**
   * Fourteen str_web_trans_support_ fields take 2131821402 to 2131821415 in suffix order ar, de,
   * es … vi, zh_cht. Under the rising order, a new suffix would land by alphabet, not at the end
   * of the group.
   */
  public static final int str_web_trans_support_ar = 2131821402;

  public static final int str_web_trans_support_de = 2131821403;

  public static final int str_web_trans_support_es = 2131821404;

  public static final int str_web_trans_support_fr = 2131821405;

  public static final int str_web_trans_support_id = 2131821406;

  public static final int str_web_trans_support_it = 2131821407;

  public static final int str_web_trans_support_ja = 2131821408;

  public static final int str_web_trans_support_ko = 2131821409;

  public static final int str_web_trans_support_nl = 2131821410;

  public static final int str_web_trans_support_pt = 2131821411;

  public static final int str_web_trans_support_ru = 2131821412;

  public static final int str_web_trans_support_th = 2131821413;

  public static final int str_web_trans_support_vi = 2131821414;

  public static final int str_web_trans_support_zh_cht = 2131821415;

  /**
   * str_yd_doc_en and str_yd_doc_zh (2131821416, 2131821417) are distinct from ts_yd_doc_en and
   * ts_yd_doc_zh (2131821771, 2131821772). The prefix is part of each name and selects a different
   * value.
   */
  public static final int str_yd_doc_en = 2131821416;

  public static final int str_yd_doc_zh = 2131821417;

  /**
   * string_ names follow all str_ names, because at the fourth character '_' (0x5F) sorts before
   * 'i' (0x69). The two value ranges do not overlap: str_ ends at 2131821417, and string_ starts
   * here at 2131821425 after a jump of 8.
   */
  public static final int string_automatic_renewal = 2131821425;

  public static final int string_daily_price = 2131821428;

  public static final int string_discount = 2131821429;

  public static final int string_discount_price_after = 2131821430;

  /**
   * Nine string_feature_ fields run from 2131821432 to 2131821440 in suffix order camera, doc,
   * headset, phrases, simultaneous, subtitle, text, voice, web. The str_home_function_…_desc
   * fields (2131821258 to 2131821267) use a similar word list but hold ten different values.
   */
  public static final int string_feature_camera = 2131821432;

  public static final int string_feature_doc = 2131821433;

  public static final int string_feature_headset = 2131821434;

  public static final int string_feature_phrases = 2131821435;

  public static final int string_feature_simultaneous = 2131821436;

  public static final int string_feature_subtitle = 2131821437;

  public static final int string_feature_text = 2131821438;

  public static final int string_feature_voice = 2131821439;

  public static final int string_feature_web = 2131821440;

  public static final int string_not_yet_vip = 2131821456;

  public static final int string_soon_restore_price = 2131821472;

  /**
   * string_symbol_left (2131821474) and string_symbol_right (2131821475) are adjacent because no
   * name sorts between them. Contrast the str_ protocol pair, which sits 80 apart.
   */
  public static final int string_symbol_left = 2131821474;

  public static final int string_symbol_right = 2131821475;

  public static final int string_vip_evaluate_three = 2131821478;

  public static final int string_vip_feature = 2131821481;

  public static final int string_wechat = 2131821486;

  public static final int string_yet_vip = 2131821487;

  /**
   * The two tea_ fields take 2131821516 and 2131821517, after a jump of 29 from string_yet_vip at
   * 2131821487.
   */
  public static final int tea_count_down_finish = 2131821516;

  public static final int tea_count_time_reset = 2131821517;

  public static final int text_get_phone_code_text = 2131821518;

  /**
   * translate_history (2131821520) and translation_history (2131821521) are two constants with
   * different values despite nearly identical names. Choosing the wrong one selects a different
   * entry.
   */
  public static final int translate_history = 2131821520;

  public static final int translation_history = 2131821521;

  public static final int translation_history_empty = 2131821522;

  /**
   * Six translation_history_type_ fields, 2131821523 to 2131821528, list all, camera, doc,
   * simultaneous, text and voice in sorted order. The "all" field is first only because 'a' sorts
   * first.
   */
  public static final int translation_history_type_all = 2131821523;

  public static final int translation_history_type_camera = 2131821524;

  public static final int translation_history_type_doc = 2131821525;

  public static final int translation_history_type_simultaneous = 2131821526;

  public static final int translation_history_type_text = 2131821527;

  public static final int translation_history_type_voice = 2131821528;

  /**
   * Starts 311 ts_ fields, 2131821529 to 2131821839 (entries 0x3D9 to 0x50F), each exactly one
   * above the field before. The translate_history and translation_history fields above lead into
   * this run without a jump, so consecutive numbering actually begins at 2131821520.
   * Position-based arithmetic still holds only while no name inside the run is added or removed.
   */
  public static final int ts_about_us_str = 2131821529;

  public static final int ts_agree_and_go = 2131821530;

  public static final int ts_already_vip = 2131821531;

  public static final int ts_auto_audio = 2131821532;

  public static final int ts_auto_sub_dialog_info = 2131821533;

  public static final int ts_auto_sub_dialog_title = 2131821534;

  public static final int ts_bind_ali_str = 2131821535;

  public static final int ts_bind_wx = 2131821536;

  public static final int ts_camera_no_permission = 2131821537;

  public static final int ts_cancel_translate = 2131821538;

  public static final int ts_clear = 2131821539;

  public static final int ts_clear_record_info = 2131821540;

  public static final int ts_clear_record_title = 2131821541;

  public static final int ts_click_recorder_speak = 2131821542;

  public static final int ts_click_stop_reception = 2131821543;

  public static final int ts_click_to_translator = 2131821544;

  public static final int ts_confirm = 2131821545;

  public static final int ts_copy = 2131821546;

  public static final int ts_copy_failed = 2131821547;

  public static final int ts_copy_success = 2131821548;

  public static final int ts_del = 2131821549;

  public static final int ts_dial_phone = 2131821550;

  public static final int ts_dialog_vip_ali_body_str = 2131821551;

  public static final int ts_dialog_vip_ali_title_str = 2131821552;

  public static final int ts_dialog_vip_body_str = 2131821553;

  public static final int ts_dialog_vip_title_str = 2131821554;

  public static final int ts_dialog_vip_to_bind = 2131821555;

  public static final int ts_document_trans_record = 2131821556;

  public static final int ts_document_warn_info = 2131821557;

  public static final int ts_edit_result_title = 2131821558;

  public static final int ts_email_address = 2131821559;

  public static final int ts_exit_login = 2131821560;

  public static final int ts_exit_login_info = 2131821561;

  public static final int ts_experience_plan = 2131821562;

  public static final int ts_experience_plan_info = 2131821563;

  public static final int ts_export_file = 2131821564;

  public static final int ts_export_file_already_exists = 2131821565;

  public static final int ts_export_file_dialog_title = 2131821566;

  public static final int ts_export_file_failed = 2131821567;

  public static final int ts_export_file_success = 2131821568;

  public static final int ts_fast_translate = 2131821569;

  public static final int ts_file_format_not_support = 2131821570;

  public static final int ts_file_page_warn = 2131821571;

  public static final int ts_file_size_overflow = 2131821572;

  public static final int ts_file_upload_fail = 2131821573;

  public static final int ts_file_upload_suc = 2131821574;

  public static final int ts_finger_status_cancel = 2131821575;

  public static final int ts_free_remainder_count = 2131821576;

  /**
   * ts_home_history_see_all (2131821577) and str_home_history_see_all (2131821268) are separate
   * constants, 309 apart. Code holding one cannot stand in for the other.
   */
  public static final int ts_home_history_see_all = 2131821577;

  public static final int ts_home_learn_more = 2131821578;

  public static final int ts_home_limited_time_offer = 2131821579;

  public static final int ts_home_new_user_welfare_hint = 2131821580;

  public static final int ts_home_premium_hint = 2131821581;

  public static final int ts_home_premium_version_for_life = 2131821582;

  public static final int ts_home_unlock_premium_features = 2131821583;

  public static final int ts_input_overflow_text = 2131821584;

  public static final int ts_input_url_warning = 2131821585;

  public static final int ts_know_text = 2131821586;

  public static final int ts_language_check_error = 2131821587;

  public static final int ts_listening = 2131821588;

  public static final int ts_lock_vip_body_str = 2131821589;

  public static final int ts_lock_vip_info_str = 2131821590;

  public static final int ts_lock_vip_title_str = 2131821591;

  public static final int ts_login_ali = 2131821592;

  public static final int ts_login_dialog_info = 2131821593;

  public static final int ts_login_fail = 2131821594;

  public static final int ts_login_info_str = 2131821595;

  public static final int ts_login_suc = 2131821596;

  public static final int ts_login_wx = 2131821597;

  public static final int ts_logout_account = 2131821598;

  public static final int ts_logout_account_suc = 2131821599;

  public static final int ts_logout_btn_str = 2131821600;

  public static final int ts_logout_info_one = 2131821601;

  public static final int ts_logout_info_two = 2131821602;

  public static final int ts_logout_know = 2131821603;

  public static final int ts_logout_state_str = 2131821604;

  /**
   * Eight ts_main_bottom_tab_ fields, 2131821605 to 2131821612. Their value order (camera, doc,
   * document, home, screen, simultaneous, text, voice) is alphabetical and implies no order of
   * use. The doc and document fields are distinct values, 2131821606 and 2131821607.
   */
  public static final int ts_main_bottom_tab_camera = 2131821605;

  public static final int ts_main_bottom_tab_doc = 2131821606;

  public static final int ts_main_bottom_tab_document = 2131821607;

  public static final int ts_main_bottom_tab_home = 2131821608;

  public static final int ts_main_bottom_tab_screen = 2131821609;

  public static final int ts_main_bottom_tab_simultaneous = 2131821610;

  public static final int ts_main_bottom_tab_text = 2131821611;

  public static final int ts_main_bottom_tab_voice = 2131821612;

  public static final int ts_main_china_tw = 2131821613;

  public static final int ts_main_chinese = 2131821614;

  public static final int ts_main_english = 2131821615;

  public static final int ts_main_net_error = 2131821616;

  public static final int ts_main_purge = 2131821617;

  public static final int ts_main_quash = 2131821618;

  public static final int ts_main_text_check_language = 2131821619;

  public static final int ts_main_text_edit_hint = 2131821620;

  public static final int ts_main_text_translation = 2131821621;

  public static final int ts_main_translate_failed = 2131821622;

  public static final int ts_main_translating = 2131821623;

  public static final int ts_multiple_bottom_info = 2131821624;

  public static final int ts_multiple_bottom_once_time_info = 2131821625;

  public static final int ts_multiple_choice_combo = 2131821626;

  public static final int ts_multiple_miss_one = 2131821627;

  public static final int ts_multiple_miss_one_info = 2131821628;

  public static final int ts_multiple_miss_three = 2131821629;

  public static final int ts_multiple_miss_three_info = 2131821630;

  public static final int ts_multiple_miss_two = 2131821631;

  public static final int ts_multiple_miss_two_info = 2131821632;

  public static final int ts_multiple_user_title = 2131821633;

  public static final int ts_multiple_vip_one_info_1 = 2131821634;

  public static final int ts_multiple_vip_one_info_5 = 2131821635;

  public static final int ts_multiple_vip_one_info_6 = 2131821636;

  public static final int ts_multiple_vip_one_title = 2131821637;

  public static final int ts_multiple_vip_protocol = 2131821638;

  public static final int ts_net_error = 2131821639;

  public static final int ts_no_install_alipay = 2131821640;

  public static final int ts_no_install_wx = 2131821641;

  public static final int ts_no_listen_empty = 2131821642;

  public static final int ts_no_nickname_str = 2131821643;

  public static final int ts_on_the_listen = 2131821644;

  public static final int ts_one_more_back = 2131821645;

  public static final int ts_online_custom_info_str = 2131821646;

  public static final int ts_online_custom_str = 2131821647;

  public static final int ts_online_custom_time = 2131821648;

  public static final int ts_original_text = 2131821649;

  public static final int ts_permission_camera_dec = 2131821650;

  public static final int ts_permission_camera_tag = 2131821651;

  public static final int ts_permission_error = 2131821652;

  public static final int ts_permission_record_dec = 2131821653;

  public static final int ts_permission_record_tag = 2131821654;

  public static final int ts_permission_storage_dec = 2131821655;

  public static final int ts_permission_storage_tag = 2131821656;

  public static final int ts_phone_number = 2131821657;

  public static final int ts_pop_change_lang = 2131821658;

  public static final int ts_privacy_content = 2131821659;

  public static final int ts_privacy_policy = 2131821660;

  public static final int ts_privacy_policy_url = 2131821661;

  public static final int ts_record_perm_info = 2131821662;

  public static final int ts_record_perm_title = 2131821663;

  public static final int ts_release_the_cancel = 2131821664;

  public static final int ts_release_the_trans = 2131821665;

  public static final int ts_reset_upload_doc = 2131821666;

  public static final int ts_save_success = 2131821667;

  public static final int ts_send_email_str = 2131821668;

  public static final int ts_set_str = 2131821669;

  public static final int ts_share_failed = 2131821670;

  /**
   * ts_speech_ ends in an underscore and is a complete name. It takes 2131821671, one below
   * ts_speech_rate_str, because a name that is a prefix of another sorts first.
   */
  public static final int ts_speech_ = 2131821671;

  public static final int ts_speech_rate_str = 2131821672;

  public static final int ts_storage_no_permission = 2131821673;

  public static final int ts_store_perm_info = 2131821674;

  public static final int ts_store_perm_title = 2131821675;

  public static final int ts_string_agree_privacy = 2131821676;

  public static final int ts_string_export = 2131821677;

  public static final int ts_string_number = 2131821678;

  public static final int ts_string_personalized_recommend = 2131821679;

  public static final int ts_string_personalized_recommend_reminder = 2131821680;

  public static final int ts_string_reject_privacy = 2131821681;

  public static final int ts_string_vip_subscribe_policy = 2131821682;

  public static final int ts_string_welcome_app = 2131821683;

  public static final int ts_sure = 2131821684;

  public static final int ts_talk_to_you_later_str = 2131821685;

  /**
   * ts_time_hours, _mill, _minute and _second take 2131821686 to 2131821689 in alphabetical order,
   * with 'mill' before 'minute' by the third letter. Comparing these IDs says nothing beyond name
   * order.
   */
  public static final int ts_time_hours = 2131821686;

  public static final int ts_time_mill = 2131821687;

  public static final int ts_time_minute = 2131821688;

  public static final int ts_time_second = 2131821689;

  public static final int ts_to_open_camera_permission = 2131821690;

  public static final int ts_to_open_storage_permission = 2131821691;

  public static final int ts_trans_collect_success = 2131821692;

  public static final int ts_trans_fail_str = 2131821693;

  public static final int ts_trans_lang_en = 2131821694;

  public static final int ts_trans_lang_zh = 2131821695;

  public static final int ts_trans_suc = 2131821696;

  public static final int ts_trans_text = 2131821697;

  public static final int ts_translator_all_language = 2131821698;

  public static final int ts_translator_cancel = 2131821699;

  public static final int ts_translator_clear = 2131821700;

  public static final int ts_translator_copy_result = 2131821701;

  public static final int ts_translator_failed = 2131821702;

  public static final int ts_translator_history_clear = 2131821703;

  public static final int ts_translator_history_delete = 2131821704;

  public static final int ts_translator_history_empty = 2131821705;

  public static final int ts_translator_net_error_retry = 2131821706;

  public static final int ts_translator_recent_history_list = 2131821707;

  public static final int ts_translator_save_photo = 2131821708;

  public static final int ts_translator_search = 2131821709;

  public static final int ts_translator_search_empty = 2131821710;

  public static final int ts_translator_share = 2131821711;

  public static final int ts_translator_shoot_parallel_to_the_guide = 2131821712;

  public static final int ts_translator_source_language = 2131821713;

  public static final int ts_translator_take_photo_failed = 2131821714;

  public static final int ts_translator_target_language = 2131821715;

  public static final int ts_tts_play_error = 2131821716;

  public static final int ts_tv_fast_set_str = 2131821717;

  public static final int ts_update_vip_state = 2131821718;

  public static final int ts_upload_local_file = 2131821719;

  public static final int ts_uploading_str = 2131821720;

  public static final int ts_user_agreement_url = 2131821721;

  public static final int ts_user_experience_plan = 2131821722;

  public static final int ts_user_logout = 2131821723;

  public static final int ts_user_protocol_str = 2131821724;

  public static final int ts_vip_agreement_url = 2131821725;

  public static final int ts_vip_center = 2131821726;

  public static final int ts_vip_discount_rate = 2131821727;

  public static final int ts_vip_exit_dialog_title = 2131821728;

  public static final int ts_vip_exit_original_price_tag = 2131821729;

  public static final int ts_vip_exit_price_discounted_tag = 2131821730;

  /**
   * ts_vip_exit_price_unit_forever, _month, _week and _year sit at 2131821731 to 2131821734, again
   * purely alphabetical.
   */
  public static final int ts_vip_exit_price_unit_forever = 2131821731;

  public static final int ts_vip_exit_price_unit_month = 2131821732;

  public static final int ts_vip_exit_price_unit_week = 2131821733;

  public static final int ts_vip_exit_price_unit_year = 2131821734;

  public static final int ts_vip_finish_time_info = 2131821735;

  public static final int ts_vip_forever = 2131821736;

  public static final int ts_vip_item_no_ad = 2131821737;

  public static final int ts_vip_item_remove_ad = 2131821738;

  public static final int ts_vip_item_simultaneous = 2131821739;

  public static final int ts_vip_item_unlock = 2131821740;

  public static final int ts_vip_item_video = 2131821741;

  public static final int ts_vip_item_voice = 2131821742;

  public static final int ts_vip_pay_error = 2131821743;

  public static final int ts_vip_pay_suc = 2131821744;

  public static final int ts_vip_renew_url = 2131821745;

  public static final int ts_vip_see_all_scenarios = 2131821746;

  public static final int ts_vip_single_title = 2131821747;

  public static final int ts_visitor = 2131821748;

  public static final int ts_we_chat_pay = 2131821749;

  /**
   * Eighty-nine ts_yd_ fields run from 2131821750 to 2131821838. A base name such as ts_yd_ar is
   * followed by every variant with a further underscore suffix (ts_yd_ar_ae at 2131821751 up to
   * ts_yd_ar_tn at 2131821764) before the next base name begins.
   */
  public static final int ts_yd_ar = 2131821750;

  public static final int ts_yd_ar_ae = 2131821751;

  public static final int ts_yd_ar_bh = 2131821752;

  public static final int ts_yd_ar_dz = 2131821753;

  public static final int ts_yd_ar_eg = 2131821754;

  public static final int ts_yd_ar_iq = 2131821755;

  public static final int ts_yd_ar_jo = 2131821756;

  public static final int ts_yd_ar_kw = 2131821757;

  public static final int ts_yd_ar_lb = 2131821758;

  public static final int ts_yd_ar_ma = 2131821759;

  public static final int ts_yd_ar_om = 2131821760;

  public static final int ts_yd_ar_ps = 2131821761;

  public static final int ts_yd_ar_qa = 2131821762;

  public static final int ts_yd_ar_sa = 2131821763;

  public static final int ts_yd_ar_tn = 2131821764;

  /**
   * ts_yd_aril (2131821765) comes after all fourteen ts_yd_ar_ names rather than next to ts_yd_ar,
   * because at the character after "ar" '_' (0x5F) sorts below 'i' (0x69). That puts it 15 values
   * above ts_yd_ar.
   */
  public static final int ts_yd_aril = 2131821765;

  public static final int ts_yd_bn = 2131821766;

  public static final int ts_yd_bn_in = 2131821767;

  public static final int ts_yd_cs = 2131821768;

  public static final int ts_yd_da = 2131821769;

  public static final int ts_yd_de = 2131821770;

  /**
   * ts_yd_doc_en and ts_yd_doc_zh (2131821771, 2131821772) sit inside the ts_yd_ run, between
   * ts_yd_de and ts_yd_en, so they take part in its consecutive numbering.
   */
  public static final int ts_yd_doc_en = 2131821771;

  public static final int ts_yd_doc_zh = 2131821772;

  public static final int ts_yd_en = 2131821773;

  public static final int ts_yd_en_aus = 2131821774;

  public static final int ts_yd_en_ca = 2131821775;

  public static final int ts_yd_en_gbr = 2131821776;

  public static final int ts_yd_en_gh = 2131821777;

  public static final int ts_yd_en_ie = 2131821778;

  public static final int ts_yd_en_ind = 2131821779;

  public static final int ts_yd_en_ke = 2131821780;

  public static final int ts_yd_en_ng = 2131821781;

  public static final int ts_yd_en_nz = 2131821782;

  public static final int ts_yd_en_ph = 2131821783;

  public static final int ts_yd_en_sg = 2131821784;

  public static final int ts_yd_en_tz = 2131821785;

  public static final int ts_yd_en_us = 2131821786;

  public static final int ts_yd_en_zaf = 2131821787;

  /**
   * ts_yd_enzh (2131821788) follows ts_yd_en_zaf (2131821787) and every other ts_yd_en_ name for
   * the same reason: '_' sorts below 'z'.
   */
  public static final int ts_yd_enzh = 2131821788;

  public static final int ts_yd_es = 2131821789;

  public static final int ts_yd_es_ar = 2131821790;

  public static final int ts_yd_es_bo = 2131821791;

  public static final int ts_yd_es_cl = 2131821792;

  public static final int ts_yd_es_col = 2131821793;

  public static final int ts_yd_es_cr = 2131821794;

  public static final int ts_yd_es_do = 2131821795;

  public static final int ts_yd_es_ec = 2131821796;

  public static final int ts_yd_es_gt = 2131821797;

  public static final int ts_yd_es_hn = 2131821798;

  public static final int ts_yd_es_mex = 2131821799;

  public static final int ts_yd_es_ni = 2131821800;

  public static final int ts_yd_es_pa = 2131821801;

  public static final int ts_yd_es_pe = 2131821802;

  public static final int ts_yd_es_pr = 2131821803;

  public static final int ts_yd_es_py = 2131821804;

  public static final int ts_yd_es_sv = 2131821805;

  public static final int ts_yd_es_us = 2131821806;

  public static final int ts_yd_es_uy = 2131821807;

  public static final int ts_yd_es_ve = 2131821808;

  public static final int ts_yd_fi = 2131821809;

  public static final int ts_yd_fr = 2131821810;

  public static final int ts_yd_fr_ca = 2131821811;

  public static final int ts_yd_hi = 2131821812;

  public static final int ts_yd_hr = 2131821813;

  public static final int ts_yd_id = 2131821814;

  public static final int ts_yd_it = 2131821815;

  public static final int ts_yd_ja = 2131821816;

  public static final int ts_yd_ko = 2131821817;

  public static final int ts_yd_lo = 2131821818;

  public static final int ts_yd_lv = 2131821819;

  public static final int ts_yd_ms = 2131821820;

  public static final int ts_yd_nl = 2131821821;

  public static final int ts_yd_pl = 2131821822;

  public static final int ts_yd_pt = 2131821823;

  public static final int ts_yd_pt_bra = 2131821824;

  public static final int ts_yd_ro = 2131821825;

  public static final int ts_yd_ru = 2131821826;

  public static final int ts_yd_sv = 2131821827;

  public static final int ts_yd_ta = 2131821828;

  public static final int ts_yd_ta_lk = 2131821829;

  public static final int ts_yd_ta_my = 2131821830;

  public static final int ts_yd_ta_sg = 2131821831;

  public static final int ts_yd_te = 2131821832;

  public static final int ts_yd_th = 2131821833;

  public static final int ts_yd_tl = 2131821834;

  public static final int ts_yd_tr = 2131821835;

  public static final int ts_yd_vi = 2131821836;

  /**
   * ts_yd_zh_chs and ts_yd_zh_twn (2131821837, 2131821838) are distinct from yd_zh_chs and
   * yd_zh_twn (2131821928, 2131821929). Sharing a suffix never makes two fields share a value
   * here.
   */
  public static final int ts_yd_zh_chs = 2131821837;

  public static final int ts_yd_zh_twn = 2131821838;

  public static final int ts_zhi_fu_bao_pay = 2131821839;

  /**
   * Ten webpage_ fields take 2131821844 to 2131821853, after a jump of 5 from 2131821839.
   */
  public static final int webpage_reset_page = 2131821844;

  public static final int webpage_same_language_prompt_dialog_cancel = 2131821845;

  public static final int webpage_same_language_prompt_dialog_confirm = 2131821846;

  public static final int webpage_same_language_prompt_dialog_title = 2131821847;

  public static final int webpage_trans_input_url_hint = 2131821848;

  public static final int webpage_trans_title = 2131821849;

  public static final int webpage_translate_clear_history_tip = 2131821850;

  public static final int webpage_translate_delete_history_tip = 2131821851;

  public static final int webpage_translate_disclaimers = 2131821852;

  public static final int webpage_translate_history_empty = 2131821853;

  /**
   * Seventy-seven yd_ fields close the class with the unbroken run 2131821854 to 2131821930
   * (entries 0x51E to 0x56A). Many share a suffix with a ts_yd_ field, but the distance is not
   * constant: yd_cs minus ts_yd_cs is 2131821861 − 2131821768 = 93, while yd_da minus ts_yd_da is
   * 94. So no offset converts one set into the other.
   */
  public static final int yd_af = 2131821854;

  public static final int yd_am = 2131821855;

  public static final int yd_ar = 2131821856;

  public static final int yd_az = 2131821857;

  public static final int yd_bg = 2131821858;

  public static final int yd_bn = 2131821859;

  public static final int yd_bs = 2131821860;

  public static final int yd_cs = 2131821861;

  public static final int yd_cy = 2131821862;

  public static final int yd_da = 2131821863;

  public static final int yd_de = 2131821864;

  public static final int yd_el = 2131821865;

  public static final int yd_en = 2131821866;

  public static final int yd_es = 2131821867;

  public static final int yd_et = 2131821868;

  public static final int yd_eu = 2131821869;

  public static final int yd_fa = 2131821870;

  public static final int yd_fi = 2131821871;

  public static final int yd_fr = 2131821872;

  public static final int yd_ga = 2131821873;

  public static final int yd_gl = 2131821874;

  public static final int yd_gu = 2131821875;

  public static final int yd_he = 2131821876;

  public static final int yd_hi = 2131821877;

  public static final int yd_hr = 2131821878;

  public static final int yd_hu = 2131821879;

  public static final int yd_hy = 2131821880;

  public static final int yd_id = 2131821881;

  public static final int yd_is = 2131821882;

  public static final int yd_it = 2131821883;

  public static final int yd_ja = 2131821884;

  public static final int yd_jw = 2131821885;

  public static final int yd_ka = 2131821886;

  public static final int yd_kk = 2131821887;

  public static final int yd_km = 2131821888;

  public static final int yd_kn = 2131821889;

  public static final int yd_ko = 2131821890;

  public static final int yd_lo = 2131821891;

  public static final int yd_lt = 2131821892;

  public static final int yd_lv = 2131821893;

  public static final int yd_mk = 2131821894;

  public static final int yd_ml = 2131821895;

  public static final int yd_mn = 2131821896;

  public static final int yd_mr = 2131821897;

  public static final int yd_ms = 2131821898;

  public static final int yd_mt = 2131821899;

  public static final int yd_my = 2131821900;

  public static final int yd_ne = 2131821901;

  public static final int yd_nl = 2131821902;

  public static final int yd_no = 2131821903;

  public static final int yd_pa = 2131821904;

  public static final int yd_pl = 2131821905;

  public static final int yd_ps = 2131821906;

  public static final int yd_pt = 2131821907;

  public static final int yd_ro = 2131821908;

  public static final int yd_ru = 2131821909;

  public static final int yd_si = 2131821910;

  public static final int yd_sk = 2131821911;

  public static final int yd_sl = 2131821912;

  public static final int yd_so = 2131821913;

  public static final int yd_sq = 2131821914;

  /**
   * yd_sq (2131821914), yd_sr_cyrl (2131821915) and yd_sv (2131821916) show that a longer suffix
   * takes no extra room. Each name gets exactly one value, placed by its first differing
   * character.
   */
  public static final int yd_sr_cyrl = 2131821915;

  public static final int yd_sv = 2131821916;

  public static final int yd_sw = 2131821917;

  public static final int yd_ta = 2131821918;

  public static final int yd_te = 2131821919;

  public static final int yd_th = 2131821920;

  public static final int yd_tl = 2131821921;

  public static final int yd_tr = 2131821922;

  public static final int yd_uk = 2131821923;

  public static final int yd_ur = 2131821924;

  public static final int yd_uz = 2131821925;

  public static final int yd_vi = 2131821926;

  /**
   * yd_yue (2131821927) falls between yd_vi and yd_zh_chs, so three-letter and compound suffixes
   * mix freely in the alphabetical order.
   */
  public static final int yd_yue = 2131821927;

  public static final int yd_zh_chs = 2131821928;

  public static final int yd_zh_twn = 2131821929;

  /**
   * yd_zu holds the largest value in the class, 2131821930, entry 1386 (0x56A). All values lie
   * between 2131820571 and this number, well below Integer.MAX_VALUE (2147483647), so each is
   * positive and fits in an int. Because every value is inlined as a constant, editing any of them
   * means recompiling every class that reads it.
   */
  public static final int yd_zu = 2131821930;
}
