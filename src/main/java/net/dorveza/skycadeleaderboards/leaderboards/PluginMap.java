/*
 * Package-private holder pairing a plugin name and a stat name with a list of statistic types. The
 * constructor and setStatisticList keep the given list reference, so addStat and removeStat change
 * that caller's list directly. On an unmodifiable list they throw UnsupportedOperationException.
 */
package net.dorveza.skycadeleaderboards.leaderboards;

import java.util.List;

class PluginMap {
  private List<StatisticType> statisticList;
  private String pluginName;
  private String statName;

  public PluginMap(final String pluginName, final String statName, final List<StatisticType> statistics) {
    this.pluginName = pluginName;
    this.statName = statName;
    this.statisticList = statistics;
  }

  public List<StatisticType> getStatisticList() {
    return statisticList;
  }

  public String getPluginName() {
    return pluginName;
  }

  public String getStatName() {
    return statName;
  }

  public void addStat(StatisticType s) {
    statisticList.add(s);
  }

  public void removeStat(StatisticType s) {
    statisticList.remove(s);
  }

  public void setPluginName(final String pluginName) {
    this.pluginName = pluginName;
  }

  public void setStatisticList(final List<StatisticType> statisticList) {
    this.statisticList = statisticList;
  }
}
