/*
 * Holds the game catalogue as three static, index-aligned arrays, packageID, title and detail,
 * with 12 entries each; entry i in every array describes the same game. CustomAdapter sizes the
 * grid from packageID alone and draws cell i from asset i.png. LaunchActivity.startSubActivity
 * copies entry i of each array into SubActivity's extras, where packageID builds the store link
 * and title and detail fill the text views.
 */
package com.fenvolix.live.cricket.games;

/**
 * Has only static arrays and is never instantiated in the code here. Because the grid length comes
 * from packageID alone, adding a game means appending to all three arrays at the same index and
 * adding a matching asset image. If title or detail were shorter, tapping that cell would throw an
 * index exception; a missing image only leaves the cell blank. Reordering must move the entry in
 * every array and rename the images too, or a cell will show one game's picture and open another
 * game's page.
 */
class Data
{
    /*
        Games data
    */
    static String[] packageID = new String[]{
            "t20cricket2012_androidmkp.extraaa_innings_t20",
            "com.games2win.worldcupcricketchamp",
            "com.indiagames.cricketfever",
            "com.zapak.worldcup.t20.cricket",
            "com.games2win.indvspak",
            "com.nextwave.wcc2",
            "com.xtpl.cricketunlimited",
            "air.joy2play.ipl.t20.cricket.season9",
            "com.indvsaus13.indvsaus2013",
            "com.sticksports.spl",
            "com.zarnaagames.CricketChallenge",
            "org.cocos2dx.NautilusCricket2014"
    };
    /**
     * Names sent as the "title" extra and shown in SubActivity's R.id.name view for the matching
     * packageID index. The grid itself shows only images, so these names appear only after a tap.
     * The text is passed through as typed, so non-ASCII characters such as the trademark sign in
     * the last entry reach the TextView unchanged.
     */
    static String[] title = new String[]{
            "T20 Cricket Game 2016",
            "World T20 Cricket Champs 2016",
            "Cricket T20 Fever 3D",
            "T20 Cricket Champions 3D",
            "India vs Pakistan",
            "World Cricket Championship 2",
            "Cricket Unlimited 2016",
            "World Cricket: I.P.L T20 2016",
            "IND vs AUS Cricket Game 2016",
            "Stick Cricket Premier League",
            "Cricket T20-Multiplayer",
            "Real Cricket ™ 16"
    };
    static String[] detail = new String[]{
            "Be a part of a world class series with the all enthralling Tournament Mode - Experience the passion, walk down the pitch to a billion cheers and play the larger than life T20 CRICKET 2016.Take on new tests in Challenge Mode - Play and guide your team to victory while batting or bowling through grueling rounds of intense cricketing action. Unlock each challenge by testing your skills in batting or bowling.Play it fast in Quick Match Mode - Select your favorite team and play against opponents who are fighting for the title.",
            "Play World T20 Cricket Champs – 2016 cricket game for FREE. Choose your nation, select your best playing 11 team members and beat the best in the Cricket World! Playing for the T20 Cup is most satisfying achievement every cricketer dreams of! So, go ahead and hit those bowlers with your best Power Shots and Win the Cup for your Favorite team Now!",
            "Experience the best cricket game in full HD 3D graphics. You can play in a variety of modes including tournaments, ODIs, T20 Matches and the exciting Powerplay style match. Eight world class international teams to choose from! TV Broadcast style cameras! Watch the cheerleaders dance to your shots and wickets!",
            "Raise your bat for intense T20 Cricket World Cup Matches as you play with your favorite team in World Cup Tournaments. Blast Sixes, Fours and unleash Power-ups while Batting and Bowling your way to great victories and becoming the World Cup Winner for your country. This game is completely free to download and play. However, some game items can be purchased with real money within the game. You can restrict in-app purchases in your store’s settings.",
            "Are you ready to face the biggest sports rivalry of all times? It’s India vs Pakistan - a game charged with high pressure and hysteria! From the makers of successful games like Power Cricket T20 and World Cricket Champs, comes another fiery game - India vs Pakistan 2016. Choose your team, India or Pakistan, and challenge the rest of the world. Blast the fours and sixes to dominate the opponents. Hit the popular helicopter and sweep shots to help your team claim the big win. Battle the ultimate rivals on home ground and international tours. Bat in the most thrilling matches including World Cups played in the last 4 decades. Knock outstanding innings and become a world-wide legend. The game also includes 50 challenges, and as you win, FREE PowerShots.",
            "Welcome to the Next Generation in Mobile Cricket Gaming! Every cricket lover can now have the most advanced 3D mobile cricket game at the palm of their hands! You can play the maximum number of cricket shots including the famous Dil-scoop, the Helicopter shot and the Uper-Cut! This is a game built for you the cricket fan! You have loads to look forward to! You can customize your players and cheer you team with customized banners! You can also look forward to scintillating animations, more cricketing venues, new controls and new camera angles! ‘World Cricket Championship 2’ has features that makes it the most the most dynamic and versatile game in the world of mobile cricket. Be prepared for insane fun!!",
            "If you want to spend hours and hours having fun, download Cricket Unlimited IPL 2016 and experience the best and have great fun with Simple and easy controls like tab, swipe in various directions, incredible game of cricket in tournaments, ODI’s, T20’s and IPL with exciting power play styles. Play unlimited Cricket, Score Runs, Select Teams, Hit those Sixes, Don’t get caught out, Dive and catch them out, Hatrick the wickets, Hatrick the boundary shots! Stay on top of the game against others that play you in the Tournaments. Be the Champion of Cricket with Batting and Bowling and other fantastic mini game options.",
            "Indian premiere league tournament just got even better! Play against the top 8 I.P.L teams, including Mumbai,Hyderabad,Kolkatta,Gujarat,Punjab,Pune,Bangalore and Delhi! choose your favorite team and Bat & make a super six from aggressive bowlers for all balls.",
            "Will the Australia get their revenge for getting knocked out of the World Cup or will India repeat history by prevailing once more. The cricket tournament everybody is looking forward to, the Australians to avenge their defeat and the Indians to retain their winning streak. Choose your side and take on the opponent team in two different modes of play. Bowl your opponents out, set a blazing high score as you let the bat do all the talking with some hard hitting intense strokes across the field. This game will not support Android Tablet.",
            "Your ticket to the bright lights of Premier League superstardom is here! From the creators of the most popular cricket game in the world, Stick Cricket Premier League offers you the chance to: Create and customise your player, before taking guard against the world’s best bowlers. From Mumbai to Melbourne, your skills are in demand! Team owners in India and Australia are battling it out to secure your signature. Choose from more than 50 Star Players to bolster your squad. Star Batsmen are more likely to clear the rope, while a signing a miserly Star Bowler will ensure the targets you chase aren’t as demanding",
            "‘Cricket T20 - Multiplayer’ is the most perfect cricket T20 game for your android phone. Play with your favourite T20 cricket team in 4 new exciting game modes - ‘Endless Mode’, ‘Mission Mode’, ‘Challenge Mode’ & 'Random Opponent' mode. Experience the game of cricket in 'FULL HD’ graphics. High quality 3d characters showcasing the game of cricket like never played before.",
            "For all you cricket fans out there, Intensity of a Real Cricket game, now on your mobile!!! Welcome to the most authentic, complete and surreal Cricket experience for Android smartphones and tablets- Real Cricket 2014"
    };

}
