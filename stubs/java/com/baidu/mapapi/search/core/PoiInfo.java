// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.PoiInfo: the app only names the
// type (an unused list field), so it has no members.
package com.baidu.mapapi.search.core;

public class PoiInfo {
}
