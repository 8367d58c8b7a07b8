// Part of the stand-in for citypicker (com.lljjcoder): the places its JDCityPicker lists. A small
// table, not the full list: every province-level division with its capital (and for some a second
// city), each with a few districts, under their administrative division codes.
package com.lljjcoder.style.cityjd;

import java.util.ArrayList;
import java.util.List;

class CityData {
    /** "province|city:district,district|city:district,..." with each place as "code name". */
    private static final String[] DATA = {
            "110000 北京市|110100 北京市:110101 东城区,110102 西城区,110105 朝阳区,110106 丰台区,110108 海淀区",
            "120000 天津市|120100 天津市:120101 和平区,120102 河东区,120103 河西区,120116 滨海新区",
            "130000 河北省|130100 石家庄市:130102 长安区,130104 桥西区,130105 新华区|130200 唐山市:130202 路南区,130203 路北区",
            "140000 山西省|140100 太原市:140105 小店区,140106 迎泽区,140107 杏花岭区",
            "150000 内蒙古自治区|150100 呼和浩特市:150102 新城区,150103 回民区|150200 包头市:150202 东河区,150203 昆都仑区",
            "210000 辽宁省|210100 沈阳市:210102 和平区,210103 沈河区|210200 大连市:210202 中山区,210203 西岗区",
            "220000 吉林省|220100 长春市:220102 南关区,220103 宽城区,220104 朝阳区",
            "230000 黑龙江省|230100 哈尔滨市:230102 道里区,230103 南岗区,230104 道外区",
            "310000 上海市|310100 上海市:310101 黄浦区,310104 徐汇区,310105 长宁区,310115 浦东新区",
            "320000 江苏省|320100 南京市:320102 玄武区,320104 秦淮区,320106 鼓楼区|320200 无锡市:320213 梁溪区,320214 新吴区|320500 苏州市:320505 虎丘区,320506 吴中区,320508 姑苏区",
            "330000 浙江省|330100 杭州市:330102 上城区,330105 拱墅区,330106 西湖区|330200 宁波市:330203 海曙区,330212 鄞州区",
            "340000 安徽省|340100 合肥市:340102 瑶海区,340103 庐阳区,340104 蜀山区",
            "350000 福建省|350100 福州市:350102 鼓楼区,350103 台江区|350200 厦门市:350203 思明区,350206 湖里区",
            "360000 江西省|360100 南昌市:360102 东湖区,360103 西湖区",
            "370000 山东省|370100 济南市:370102 历下区,370103 市中区|370200 青岛市:370202 市南区,370203 市北区,370211 黄岛区",
            "410000 河南省|410100 郑州市:410102 中原区,410103 二七区,410105 金水区|410300 洛阳市:410302 老城区,410305 涧西区",
            "420000 湖北省|420100 武汉市:420102 江岸区,420103 江汉区,420106 武昌区",
            "430000 湖南省|430100 长沙市:430102 芙蓉区,430103 天心区,430104 岳麓区",
            "440000 广东省|440100 广州市:440103 荔湾区,440104 越秀区,440106 天河区|440300 深圳市:440303 罗湖区,440304 福田区,440305 南山区",
            "450000 广西壮族自治区|450100 南宁市:450102 兴宁区,450103 青秀区",
            "460000 海南省|460100 海口市:460105 秀英区,460106 龙华区",
            "500000 重庆市|500100 重庆市:500101 万州区,500103 渝中区,500105 江北区",
            "510000 四川省|510100 成都市:510104 锦江区,510105 青羊区,510106 金牛区",
            "520000 贵州省|520100 贵阳市:520102 南明区,520103 云岩区",
            "530000 云南省|530100 昆明市:530102 五华区,530103 盘龙区",
            "540000 西藏自治区|540100 拉萨市:540102 城关区",
            "610000 陕西省|610100 西安市:610102 新城区,610103 碑林区,610104 莲湖区",
            "620000 甘肃省|620100 兰州市:620102 城关区,620103 七里河区",
            "630000 青海省|630100 西宁市:630102 城东区,630103 城中区",
            "640000 宁夏回族自治区|640100 银川市:640104 兴庆区,640105 西夏区",
            "650000 新疆维吾尔自治区|650100 乌鲁木齐市:650102 天山区,650103 沙依巴克区",
    };

    /** Each row is {code, name}. */
    static List<String[]> provinces() {
        List<String[]> out = new ArrayList<>();
        for (String line : DATA) {
            out.add(place(line.split("\\|")[0]));
        }
        return out;
    }

    static List<String[]> cities(String provinceCode) {
        List<String[]> out = new ArrayList<>();
        for (String line : DATA) {
            String[] parts = line.split("\\|");
            if (place(parts[0])[0].equals(provinceCode)) {
                for (int i = 1; i < parts.length; i++) {
                    out.add(place(parts[i].split(":")[0]));
                }
            }
        }
        return out;
    }

    static List<String[]> districts(String cityCode) {
        List<String[]> out = new ArrayList<>();
        for (String line : DATA) {
            String[] parts = line.split("\\|");
            for (int i = 1; i < parts.length; i++) {
                String[] city = parts[i].split(":");
                if (place(city[0])[0].equals(cityCode)) {
                    for (String district : city[1].split(",")) {
                        out.add(place(district));
                    }
                }
            }
        }
        return out;
    }

    private static String[] place(String text) {
        return text.split(" ", 2);
    }
}
