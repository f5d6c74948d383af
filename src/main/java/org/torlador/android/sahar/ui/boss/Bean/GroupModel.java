/*
 * Turns a flat list of ChildEntity items into GroupEntity groups, one per distinct four-character
 * prefix of belongMonth, in the order each prefix first appears. Entries with a null belongMonth
 * land in no group.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class GroupModel {

    // Groups entries by the year prefix of their belongMonth
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static ArrayList<GroupEntity> getGroups(List<ChildEntity> list) {
        ArrayList<GroupEntity> groupEntities = new ArrayList<>();
        List<String> years =new ArrayList();
        for (int j = 0; j <list.size() ; j++) {
            if(list.get(j).getBelongMonth()!=null) {
                years.add(list.get(j).getBelongMonth().substring(0,4));
            }
        }
       // distinct keeps first-seen order, so months 2021-03, 2020-12, 2021-01 give the groups 2021
       // and then 2020.
       List<String> distinctYears = years.stream().distinct().collect(Collectors.toList());
        for (int i = 0; i <distinctYears.size() ; i++) {

            String group=distinctYears.get(i);
            List<ChildEntity> childEntities = new ArrayList<>();
            // Rescans the whole list for each year, so the work grows as years times entries.
            for (int j = 0; j <list.size() ; j++) {
                ChildEntity childEntity=list.get(j);

                String belongMonth=childEntity.getBelongMonth();
                if (Objects.isNull(belongMonth)){
                    continue;
                }
                String substring = belongMonth.substring(0, 4);
                if (Objects.equals(substring, group)) {
                    childEntities.add(childEntity);
                }
            }
            // The footer label is built from the 1-based position, so the first group's label
            // carries 1.
            groupEntities.add(new GroupEntity(group , "第"+(i + 1)+"组尾部" , childEntities));
        }

        return groupEntities;
    }

}
