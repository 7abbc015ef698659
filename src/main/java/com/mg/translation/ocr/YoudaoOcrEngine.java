/*
 * Runs OCR on a bitmap through a remote service reached via ApiClient, and turns the returned
 * regions into OcrResultVO items for an OcrCallback. recognize checks that the source language is
 * supported and that both API keys exist, waits for AppHelper to supply a Base64 image, builds a
 * signed request and hands it to done. done parses each region's or line's bounding box in one of
 * three layouts: comic mode merges neighbouring vertical columns, paragraph mode gives one item
 * per region, and the default gives one item per line. Any unsupported language, missing key,
 * error code or exception during parsing goes to fallbackRecognize instead.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import language.LanguageItem;

import com.app.base.AppHelper;
import com.app.base.Logger;
import com.app.base.HashUtil;
import com.mg.translation.R;
import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.RegionXComparator;
import com.mg.translation.utils.TranslateUtils;

import api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YoudaoOcrEngine extends OcrEngine {

    private final Context context;
    /**
     * Built lazily by getLanguages on first call and kept for the life of the engine.
     */
    private List<LanguageItem> languages;
    /**
     * One list reused across every response: done clears it and refills it before passing it to
     * the callback, so a list received earlier is emptied and refilled by the next response.
     */
    private List<OcrResultVO> results;

    public YoudaoOcrEngine(Context context) {
        this.context = context;
        results = new ArrayList<>();
    }

    /**
     * Fills the supported-language table: a display name, a string resource and the language code
     * that recognize later sends as the request's language type.
     */
    private void initLanguages() {
        languages = new ArrayList<>();
        // The only entry here built with the five-argument constructor; its numeric argument 9
        // equals the value getOcrType returns.
        languages.add(new LanguageItem("Auto", R.string.language_Auto_Identify, "auto", 9,true));
        languages.add(new LanguageItem("Albanian", R.string.language_Albanian, "sq"));//阿尔巴尼亚语
        languages.add(new LanguageItem("Azerbaijani", R.string.language_Azerbaijani, "az"));//阿塞拜疆语
        languages.add(new LanguageItem("Basque ", R.string.language_Basque, "eu"));//巴斯克
        languages.add(new LanguageItem("Belarusian", R.string.language_Belarusian, "be"));//白俄罗斯
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs"));//波斯尼亚语
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgaria, "bg"));//保加利亚
        languages.add(new LanguageItem("Catalan", R.string.language_Catalan, "ca"));//加泰罗尼亚语
        languages.add(new LanguageItem("Cebuano", R.string.language_Cebuano, "ceb"));//宿雾的
        languages.add(new LanguageItem("Chichewa", R.string.language_Chichewa, "ny"));//齐切瓦
        languages.add(new LanguageItem("Chinese", R.string.language_Chinese, "zh-CHS"));//中文（简体）
        languages.add(new LanguageItem( "Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-CHT"));//中文（繁体）
        languages.add(new LanguageItem("Corsican", R.string.language_Corsican, "co"));//科西嘉岛的
        languages.add(new LanguageItem("Croatian", R.string.language_Croatian, "hr"));//克罗地亚语
        languages.add(new LanguageItem("Czech", R.string.language_Czech, "cs"));//捷克人
        languages.add(new LanguageItem("Danish", R.string.language_Danish, "da"));//丹麦语
        languages.add(new LanguageItem("Dutch", R.string.language_Dutch, "nl"));//荷兰人
        languages.add(new LanguageItem("English", R.string.language_English, "en"));//英语
        languages.add(new LanguageItem("Esperanto ", R.string.language_Esperanto, "eo"));//世界语
        languages.add(new LanguageItem("Estonian", R.string.language_Estonian, "et"));//爱沙尼亚人
        languages.add(new LanguageItem("Finnish", R.string.language_Finnish, "fi"));//芬兰的
        languages.add(new LanguageItem("French", R.string.language_French, "fr"));//法语 法国的
        languages.add(new LanguageItem("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd"));//苏格兰盖尔语
        languages.add(new LanguageItem("Galician", R.string.language_Galician, "gl"));//加利西亚人
        languages.add(new LanguageItem("German", R.string.language_German, "de"));//德国
        languages.add(new LanguageItem("Haitian", R.string.language_Haitian, "ht"));//海地克里奥尔语
        languages.add(new LanguageItem("Hausa", R.string.language_Hausa, "ha"));//豪萨语
        languages.add(new LanguageItem("Hawaiian", R.string.language_Hawaiian, "haw"));//夏威夷人
        languages.add(new LanguageItem("Hindi", R.string.language_Hindi, "hi"));//印地语
        languages.add(new LanguageItem("Hungarian", R.string.language_Hungarian, "hu"));//匈牙利语
        languages.add(new LanguageItem("Icelandic", R.string.language_Icelandic, "is"));//冰岛的
        languages.add(new LanguageItem("Igbo", R.string.language_Igbo, "ig"));//伊博语
        languages.add(new LanguageItem("Indonesian", R.string.language_Indonesian, "id"));//印尼语
        languages.add(new LanguageItem("irish", R.string.language_Irish, "ga"));//爱尔兰语
        languages.add(new LanguageItem("Italian", R.string.language_Italian, "it"));//意大利式
        languages.add(new LanguageItem("Japanese", R.string.language_Japanese, "ja"));//日语 日本人
        languages.add(new LanguageItem("Javanese", R.string.language_Javanese, "jw"));//爪哇语
        languages.add(new LanguageItem("Korean", R.string.language_Korean, "ko"));//韩语
        languages.add(new LanguageItem("Kurdish", R.string.language_Kurdish, "ku"));//库尔德人
        languages.add(new LanguageItem("Latin", R.string.language_Latin, "la"));//拉丁
        languages.add(new LanguageItem("Latvian", R.string.language_Latvian, "lv"));//拉脱维亚语
        languages.add(new LanguageItem("Lithuanian", R.string.language_Lithuanian, "lt"));//立陶宛
        languages.add(new LanguageItem("Luxembourgish", R.string.language_Luxembourgish, "lb"));//卢森堡人
        languages.add(new LanguageItem("Macedonian", R.string.language_Macedonian, "mk"));//马其顿人
        languages.add(new LanguageItem("Malay", R.string.language_Malay, "ms"));//马来语
        languages.add(new LanguageItem("Maltese", R.string.language_Maltese, "mt"));//马耳他人
        languages.add(new LanguageItem("Maori", R.string.language_Maori, "mi"));//毛利人
        languages.add(new LanguageItem("Marathi", R.string.language_Marathi, "mr"));//马拉地语
        languages.add(new LanguageItem("Mongolian ", R.string.language_Mongolian, "mn"));//蒙古
        languages.add(new LanguageItem("Nepali", R.string.language_Nepali, "ne"));//尼泊尔人
        languages.add(new LanguageItem("Norwegian", R.string.language_Norwegian, "no"));//挪威语
        languages.add(new LanguageItem("Polish", R.string.language_Polish, "pl"));//波兰语
        languages.add(new LanguageItem("Portuguese", R.string.language_Portuguese, "pt"));//葡萄牙人
        languages.add(new LanguageItem("Romanian", R.string.language_Romanian, "ro"));//罗马尼亚语
        languages.add(new LanguageItem("Russian", R.string.language_Russian, "ru",true));//俄语 俄国人
        languages.add(new LanguageItem("Samoan", R.string.language_Samoan, "sm"));//萨摩亚的
        languages.add(new LanguageItem("Serbian", R.string.language_Serbian, "sr-Latn"));//塞尔维亚人
        languages.add(new LanguageItem("Shona", R.string.language_Shona, "sn"));//绍纳语
        languages.add(new LanguageItem("Slovak", R.string.language_Slovak, "sk"));//斯洛伐克人
        languages.add(new LanguageItem("Slovenian", R.string.language_Slovenian, "sl"));//斯洛文尼亚语
        languages.add(new LanguageItem("Somali", R.string.language_Somali, "so"));//索马里语
        languages.add(new LanguageItem("Spanish", R.string.language_Spanish, "es"));//西班牙语
        languages.add(new LanguageItem("Sundanese", R.string.language_Sundanese, "su"));//巽他语
        languages.add(new LanguageItem("Swahili", R.string.language_Swahili, "sw"));//斯瓦希里语
        languages.add(new LanguageItem("Swedish", R.string.language_Swedish, "sv"));//瑞典语
        languages.add(new LanguageItem("Filipino", R.string.language_Filipino, "tl"));//菲律宾
        languages.add(new LanguageItem("Tajik", R.string.language_Tajik, "tg"));//塔吉克人
        languages.add(new LanguageItem("Turkish", R.string.language_Turkish, "tr"));//土耳其人
        languages.add(new LanguageItem("Ukrainian", R.string.language_Ukrainian, "uk"));//乌克兰语
        languages.add(new LanguageItem("Uzbek ", R.string.language_Uzbek, "uz"));//乌兹别克人
        languages.add(new LanguageItem("Vietnamese", R.string.language_Vietnamese, "vi"));//越南语
        languages.add(new LanguageItem("Welsh", R.string.language_Welsh, "cy"));//威尔士
        languages.add(new LanguageItem("Frisian", R.string.language_Frisian, "fy"));//弗里西亚人
        languages.add(new LanguageItem("Yoruba", R.string.language_Yoruba, "yo"));//约鲁巴人
        languages.add(new LanguageItem("Zulu", R.string.language_Zulu, "zu"));//祖鲁语
        languages.add(new LanguageItem("Hmong", R.string.language_Hmong, "hmn"));//苗族
        languages.add(new LanguageItem("Xhosa", R.string.language_Xhosa, "xh"));//科萨语

        // Entries from here on pass true as an extra argument; the codes bg, bs and ht already
        // appear in the first block, so the list holds two items for each of them.
        languages.add(new LanguageItem("Afrikaans", R.string.language_Afrikaans, "af",true));//南非荷兰语
        languages.add(new LanguageItem("Arabic", R.string.language_Arabic, "ar",true));//阿拉伯语
        languages.add(new LanguageItem("Bulgaria", R.string.language_Bulgaria, "bg",true));//保加利亚
        languages.add(new LanguageItem("Bengali", R.string.language_Bengali, "bn",true));//孟加拉语
        languages.add(new LanguageItem("Bosnian", R.string.language_Bosnian, "bs",true));//波斯尼亚语
        languages.add(new LanguageItem("Greek", R.string.language_Greek, "el",true));//希腊语
        languages.add(new LanguageItem("Gujarati", R.string.language_Gujarati, "gu",true));//古吉拉特邦人
        languages.add(new LanguageItem("Hebrew", R.string.language_Hebrew, "he",true));//希伯来语
        languages.add(new LanguageItem("Krio", R.string.language_Krio, "ht",true));//克里奥语
        languages.add(new LanguageItem("Georgian", R.string.language_Georgian, "ka",true));//格鲁吉亚语
        languages.add(new LanguageItem("Khmer", R.string.language_Khmer, "km",true));//高棉语
        languages.add(new LanguageItem("Kannada", R.string.language_Kannada, "kn",true));//卡纳达
        languages.add(new LanguageItem("Kyrgyz", R.string.language_Kyrgyz, "ky",true));//吉尔吉斯语
        languages.add(new LanguageItem("Malayalam", R.string.language_Malayalam, "ml",true));//马拉雅拉姆语
        languages.add(new LanguageItem("Burmese", R.string.language_Burmese, "my",true));//缅甸人
        languages.add(new LanguageItem("Punjabi", R.string.language_Punjabi, "pa",true));//旁遮普语
        languages.add(new LanguageItem("Pashto", R.string.language_Pashto, "ps",true));//Pashto普什图语
        languages.add(new LanguageItem("Kinyarwanda", R.string.language_Kinyarwanda, "rw",true));//卢旺达语
        languages.add(new LanguageItem("Telugu", R.string.language_Telugu, "te",true));//泰卢固语
        languages.add(new LanguageItem("Thai", R.string.language_Thai, "th",true));//泰国
        languages.add(new LanguageItem("Turkmen", R.string.language_Turkmen, "tk",true));//土库曼人
        languages.add(new LanguageItem("Urdu", R.string.language_Urdu, "ur",true));//乌尔都语
        languages.add(new LanguageItem("Yiddish", R.string.language_Yiddish, "yi",true));//意第绪语
    }

    @Override
    public List<LanguageItem> getLanguages() {
        // Lazy initialisation, so the table is built only once per engine instance, on the first
        // call.
        if (languages == null) initLanguages();
        return languages;
    }

    @Override
    public int getOcrType() {
        // The same value is compared against a language item's type in recognize and stamped on
        // every result through setOcrFlag.
        return 9;
    }

    @Override
    public void recognize(Bitmap bitmap, String from, String to, int left, int top, OcrCallback resultHandler) {
        // A language is accepted only when its item's type is -1 or equals getOcrType(); a code
        // that findLanguage cannot match, or an item of another type, goes straight to the
        // fallback path.
        LanguageItem fromLan = findLanguage(from);
        if (fromLan == null || (fromLan.getType() != -1 && fromLan.getType() != getOcrType())) {
            fallbackRecognize(context, bitmap, from, to, left, top, resultHandler);
            return;
        }
        // Both keys are read from TranslateUtils and both are needed for the request signature; if
        // either is empty no request is sent.
        String appKey = TranslateUtils.getBackupApiKey(context);
        String apiKey = TranslateUtils.getWebsiteApiKey(context);
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(apiKey)) {
            fallbackRecognize(context, bitmap, from, to, left, top, resultHandler);
            return;
        }
        // The OCR request is built only after the image arrives as a Base64 string; the lambda
        // runs again each time this observed value emits.
        AppHelper.recognizeTextWithEngineB(bitmap).observeForever(imageBase64 -> {
            int count = imageBase64.length();

            // Debug output only: it logs the string length and whether it exceeds 1024 * 1024 *
            // 1.4 characters, without changing the request.
            Logger.debug("count:" + count + "\t" + (count > (1024 * 1024 * 1.4)));
            YoudaoOcrReq req = new YoudaoOcrReq();
            req.setImg(imageBase64);
            // The salt uses the clock in milliseconds and curtime uses the same clock in whole
            // seconds, so two requests in the same millisecond get the same salt.
            String salt = String.valueOf(System.currentTimeMillis());
            String curtime = String.valueOf(System.currentTimeMillis() / 1000);
            // The signed input concatenates the app key, a shortened form of the image from
            // abbreviateText, the salt, the timestamp and the second key in this order; changing
            // the order or any part changes the hash placed in the request.
            String originInput = appKey + TranslateUtils.abbreviateText(imageBase64) + salt + curtime + apiKey;
            String sign = HashUtil.hash(originInput, null);
            req.setAppKey(appKey);
            req.setSalt(salt);
            req.setCurtime(curtime);
            req.setSign(sign);
            req.setDetectType("10012");
            req.setLangType(fromLan.getCode());
            // The original from/to values, offsets and callback pass through unchanged so that
            // done can still fall back with the same arguments.
            done(context, bitmap, from, to, left, top, resultHandler, req);
        });
    }

    @Override
    public void close() {

    }

    @Override
    public String getTypeName() {
        return context.getString(R.string.ocr_type_youdao);
    }

    /**
     * Sends the signed request and converts the response into results. The offsets are not added
     * to any rectangle here; they only go to the callback or to the fallback call as they came in.
     */
    private void done(Context context,Bitmap bitmap,String from,String to, int offsetX, int offsetY, OcrCallback resultHandler, YoudaoOcrReq req) {
        ApiClient.getInstance().youdaoOcr(req).observeForever(youdaoOcrResult -> {
            // Any non-zero error code is treated as failure and handed to the fallback engine
            // path, not reported to the callback.
            if (youdaoOcrResult.getErrorCode() != 0) {
                fallbackRecognize(context, bitmap, from, to, offsetX, offsetY, resultHandler);
                return;
            }
            YoudaoOcrResult.Result result = youdaoOcrResult.getResult();
            // results is reset before use so no item from a previous response leaks into this one.
            if (results == null) results = new ArrayList<>();
            results.clear();
            // An empty response still counts as a finished call: the callback gets the empty list
            // with null text.
            if (result == null || result.getRegions() == null || result.getRegions().size() == 0) {
                resultHandler.onResult(results, null, bitmap, true, offsetX, offsetY,false);
                return;
            }
            // noSpace controls whether line texts are joined directly or with spaces; the second
            // flag makes every produced text lower case.
            boolean noSpace = TranslateUtils.isCjkOrThaiLanguage(from);
            boolean enableXiaoxiemuFuncEnable = AppHelper.isOcrXiaoxieLineMode(context);
            try {
                List<YoudaoOcrResult.Region> regions = result.getRegions();
                // Comic mode sorts a copy of the regions with RegionXComparator, so the service's
                // own list stays untouched, and then joins vertical regions that sit side by side
                // into one item.
                if (AppHelper.isOcrComicMode(context)) {
                    List<YoudaoOcrResult.Region> sortRegions = new ArrayList<>(regions);
                    Collections.sort(sortRegions, new RegionXComparator());
                    List<YoudaoOcrResult.Region> regionsAdd = new ArrayList<>();
                    int size = sortRegions.size();
                    for (int i = 0; i < size; i++) {
                        YoudaoOcrResult.Region region = sortRegions.get(i);
                        // 首先单段的结果
                        OcrResultVO ocrResultVO = buildOcrResult(region, noSpace, true,"v".equals(region.getDir()),enableXiaoxiemuFuncEnable);
                        if (ocrResultVO != null) {
                            Rect rectTemp = new Rect();
                            String boundingBox = region.getBoundingBox();
                            // The box is a comma-separated list of integers read as left = [0],
                            // top = [1], right = [2], bottom = [7]; fewer than eight values or a
                            // non-number throws, and the catch below turns that into a fallback.
                            String[] split = boundingBox.split(",");
                            int left  = Integer.parseInt(split[0]);
                            int top = Integer.parseInt(split[1]);
                            int right = Integer.parseInt(split[2]);
                            int bottom = Integer.parseInt(split[7]);
                            rectTemp.set(left, top, right, bottom);
                            ocrResultVO.setRect(rectTemp);
                            ocrResultVO.setOcrFlag(getOcrType());
                            int width = rectTemp.width();
                            int height = rectTemp.height();
                            int lineCount = region.getLines().size();
                            Logger.debug("left:"+rectTemp.left+"\t"+ocrResultVO.getSourceStr());
                            ocrResultVO.setLines(lineCount);
                            if (ocrResultVO.isVerticalState()) {
                                // A region already merged into an earlier column group is skipped
                                // so its text is not reported twice; contains relies on Region's
                                // equals.
                                if(regionsAdd.contains(region)){
                                    Logger.debug("==已经添加=:\t");
                                    continue;
                                }
                                // Average column width: a region 120 pixels wide with 3 lines
                                // gives 40. A region with no lines divides by zero here, which is
                                // caught and falls back.
                                int topSpaceAp = width / lineCount;

                                // 申明一个结果
                                int letCharLen = height*lineCount / ocrResultVO.getSourceStr().length()  ;
                                StringBuilder addStrBuilder = new StringBuilder(ocrResultVO.getSourceStr());
                                // 把右侧相邻、高度相近的竖直区域合并进同一块
                                for (int j = i + 1; j < size; j++) {
                                    YoudaoOcrResult.Region region2 =  sortRegions.get(j);
                                    boolean dir2 = "v".equals(region2.getDir());
                                    OcrResultVO ocrResultVO2 = buildOcrResult(region2, noSpace, true,dir2,enableXiaoxiemuFuncEnable);
                                    if(ocrResultVO2 != null){
                                        if (ocrResultVO2.isVerticalState()) {
                                            String boundingBox2 = region2.getBoundingBox();
                                            String[] split2 = boundingBox2.split(",");
                                            int left2  = Integer.parseInt(split2[0]);
                                            int right2 = Integer.parseInt(split2[2]);

                                            int top2 = Integer.parseInt(split2[1]);
                                            int bottom2 = Integer.parseInt(split2[7]);
                                            Rect rect2 = new Rect();
                                            rect2.set(left2, top2, right2, bottom2);
                                            // top may already have been lowered by an earlier
                                            // merge, so each candidate is compared with the merged
                                            // group's top, not the first region's.
                                            int topGap = Math.abs(top2 - top);
                                            if(topGap > letCharLen){
                                                // 位置相差高度
                                                Logger.debug("====高度不一致  返回:\ttopSpace:" + topGap +"\t"+letCharLen);
                                                continue;
                                            }
                                            // Merge only when the candidate's left edge is closer
                                            // than one average column width to the group's current
                                            // right edge: with right 200 and topSpaceAp 40, a left
                                            // of 220 gives a gap of 20 and is merged, while 260
                                            // gives 60 and is not.
                                            int sideGap = Math.abs(left2 - right);
                                            if(sideGap < topSpaceAp ){
                                                lineCount += region2.getLines().size();
                                                // Later candidates are put at the front of the text,
                                                // so the last merged column's text comes first; for
                                                // spaced languages the candidate's text is followed
                                                // by one space before the existing text.
                                                if(noSpace){
                                                    addStrBuilder.insert(0, ocrResultVO2.getSourceStr());
                                                }else{
                                                    addStrBuilder
                                                            .insert(0, ocrResultVO2.getSourceStr())
                                                            .insert(ocrResultVO2.getSourceStr().length(), " ");
                                                }
                                                // The group's box grows to the union of both boxes,
                                                // and the new right edge becomes the reference for
                                                // the next candidate's side gap.
                                                if(left > left2){
                                                    left = left2;
                                                }
                                                if(right < right2){
                                                    right = right2;
                                                }
                                                if(top > top2){
                                                    top = top2;
                                                }
                                                if(bottom < bottom2){
                                                    bottom = bottom2;
                                                }
                                                rectTemp.set(left, top, right, bottom);
                                                // Recorded so the outer loop skips this region when
                                                // it reaches it.
                                                regionsAdd.add(region2);
                                            }
                                        }else{
                                            Logger.debug("====对比的这个布局不是竖直 :");
                                        }
                                    }
                                }
                                // The joined text, the total line count and the grown box replace
                                // the first region's values on the same result object.
                                String str = addStrBuilder.toString();
                                ocrResultVO.setSourceStr(str);
                                Logger.debug("一行的结果:" + str);
                                ocrResultVO.setLines(lineCount);
                                ocrResultVO.setRect(rectTemp);
                                ocrResultVO.setOcrFlag(getOcrType());
                                results.add(ocrResultVO);
                            }else{
                                // Non-vertical regions in comic mode are added as single items
                                // without merging.
                                results.add(ocrResultVO);
                            }
                        }
                    }
                    sortRegions.clear();
                    regionsAdd.clear();
                }else {
                    // Paragraph mode gives one item per region whose box is the region's own box;
                    // a region that buildOcrResult rejects is left out.
                    boolean alreadyParagraph = AppHelper.isDuanluoLineMode(context);
                    for (YoudaoOcrResult.Region region : regions) {
                        if (alreadyParagraph) {
                            boolean dir = "v".equals(region.getDir());
                            OcrResultVO ocrResultVO = buildOcrResult(region, noSpace, false, dir,enableXiaoxiemuFuncEnable);
                            if (ocrResultVO == null) continue;

                            Rect rect = new Rect();
                            String boundingBox = region.getBoundingBox();
                            String[] split = boundingBox.split(",");
                            int left  = Integer.parseInt(split[0]);
                            int right = Integer.parseInt(split[2]);

                            int top = Integer.parseInt(split[1]);
                            int bottom = Integer.parseInt(split[7]);
                            rect.set(left, top, right, bottom);
                            ocrResultVO.setRect(rect);
                            ocrResultVO.setOcrFlag(getOcrType());
                            results.add(ocrResultVO);
                        } else {
                            List<YoudaoOcrResult.Line> lines = region.getLines();
                            // Default mode gives one item per line, using the line's own box
                            // instead of the region's.
                            for (YoudaoOcrResult.Line line : lines) {
                                String lineText = line.getText();
                                if (TextUtils.isEmpty(lineText)) continue;
                                if (enableXiaoxiemuFuncEnable) {
                                    lineText = lineText.toLowerCase();
                                }
                                OcrResultVO ocrResultVO = new OcrResultVO();
                                Rect rect = new Rect();
                                String boundingBox = line.getBoundingBox();
                                String[] split = boundingBox.split(",");
                                int left  = Integer.parseInt(split[0]);
                                int right = Integer.parseInt(split[2]);

                                int top = Integer.parseInt(split[1]);
                                int bottom = Integer.parseInt(split[7]);
                                rect.set(left, top, right, bottom);
                                // A line is marked vertical when its box is taller than it is wide
                                // and it has more than one character; a single character is never
                                // marked.
                                if (rect.width() < rect.height() && lineText.length() > 1) {
                                    ocrResultVO.setVerticalState(true);
                                }
                                ocrResultVO.setRect(rect);
                                ocrResultVO.setOcrFlag(getOcrType());
                                // 判断是否只有一个单词，并且为特殊字符,则忽略掉
                                if (lineText.length() == 1 && TranslateUtils.containsSpecialChars(lineText))
                                    continue;
                                ocrResultVO.setSourceStr(lineText);
                                results.add(ocrResultVO);
                            }
                        }
                    }
                }

                // The plain-text form joins every item's text with a newline after each one,
                // including the last.
                StringBuilder sb = new StringBuilder();
                if (results != null) {
                    for (OcrResultVO resultVO : results) {
                        sb.append(resultVO.getSourceStr()).append("\n");
                    }
                }

                resultHandler.onResult(results, sb.toString(), bitmap, true, offsetX, offsetY,false);
            } catch (Exception e) {
                e.printStackTrace();
                fallbackRecognize(context, bitmap, from, to, offsetX, offsetY, resultHandler);
            }
        });
    }

    /**
     * Joins a region's lines into one text and returns null when that text is a single special
     * character. cjkOrJaLang receives done's noSpace flag and enableable its lower-case flag.
     */
    public OcrResultVO buildOcrResult(YoudaoOcrResult.Region region,boolean cjkOrJaLang,boolean comicModel,boolean verticalState,boolean enableable) {
        StringBuilder stringBuilder = new StringBuilder();
        List<YoudaoOcrResult.Line> lines = region.getLines();
        OcrResultVO resultVO = new OcrResultVO();
        for (YoudaoOcrResult.Line line : lines) {
            String lineText = line.getText();
            Logger.debug("文本:"+lineText);
            // CJK or Thai text is joined with no separator; other text gets a space before each
            // line, and the trim below removes the leading one, so lines "ab" and "cd" become "ab
            // cd".
            if (cjkOrJaLang) {
                stringBuilder.append(lineText);
            } else {
                stringBuilder.append(" ").append(lineText);
            }
        }
        // Counts every line, including ones whose text is empty, which done uses as the divisor
        // for the column width.
        resultVO.setLines(lines.size());
        String str = stringBuilder.toString().trim();
        if (enableable) {
            // 全小写
            str = str.toLowerCase();
        }
        resultVO.setSourceStr(str);
        // The vertical flag comes from the caller, which in done is the region's dir being "v",
        // not from the box shape.
        resultVO.setVerticalState(verticalState);
        // 判断是否只有一个单词，并且为特殊字符,则忽略掉
        if (str.length() == 1 && TranslateUtils.containsSpecialChars(str)) return null;
        return resultVO;
    }
}
