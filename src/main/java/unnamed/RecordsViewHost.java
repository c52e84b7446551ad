package unnamed;

/**
 * The activity that hosts the records screens: shows messages (0), appointments (1), medications (2), results (3),
 * the chart (4), education (5) or referrals (6).
 */
public interface RecordsViewHost {
    void switchView(int view);
}
